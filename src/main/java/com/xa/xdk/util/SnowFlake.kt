package com.xa.xdk.util

/**
 * Snowflake ids: 41 bits of milliseconds since [EPOCH], 5 bits of datacenter, 5 bits of worker
 * and a 12-bit sequence within the millisecond, so ids from one generator only grow.
 */
class SnowFlake(private val workerId: Long, private val datacenterId: Long) {
    private var sequence = 0L
    private var lastTimestamp = -1L

    init {
        require(workerId in 0..MAX_ID && datacenterId in 0..MAX_ID) { "worker and datacenter ids must be in 0..$MAX_ID" }
    }

    @Synchronized
    fun nextId(): Long {
        var timestamp = System.currentTimeMillis()
        if (timestamp < lastTimestamp) timestamp = lastTimestamp
        if (timestamp == lastTimestamp) {
            sequence = (sequence + 1) and SEQUENCE_MASK
            if (sequence == 0L) {
                while (timestamp <= lastTimestamp) timestamp = System.currentTimeMillis()
            }
        } else {
            sequence = 0L
        }
        lastTimestamp = timestamp
        return ((timestamp - EPOCH) shl 22) or (datacenterId shl 17) or (workerId shl 12) or sequence
    }

    companion object {
        private const val EPOCH = 1288834974657L
        private const val MAX_ID = 31L
        private const val SEQUENCE_MASK = 4095L
    }
}
