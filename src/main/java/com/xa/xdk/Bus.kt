/*
 * Keeps one lazily built Bus, an RxBus subclass, which close() releases and drops.
 */
package com.xa.xdk

import rx.bus.RxBus

class Bus private constructor() : RxBus() {
    companion object{
        private var bus:Bus? = null
        get() {
            if (null == field){
                field = Bus()
            }
            return field
        }
        fun get():Bus{
            bus.let {
                return it?: Bus()
            }
        }

        /**
         * After this, the next read of bus builds a fresh instance.
         */
        fun close(){
            bus?.release()
            bus = null
        }
    }
}
