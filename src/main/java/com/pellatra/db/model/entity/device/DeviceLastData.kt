package com.pellatra.db.model.entity.device

import java.io.Serializable

/**
 * One latest reading of a device, kept as JSON in table_device.lastDataList. Nothing in the tree
 * reads its fields, so it declares none.
 */
class DeviceLastData : Serializable
