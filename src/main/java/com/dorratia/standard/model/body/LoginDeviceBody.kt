/*
 * Mutable request body for loginDevice, with every field defaulted so it can be built empty;
 * deviceSystem defaults to android.
 */
package com.dorratia.standard.model.body

data class LoginDeviceBody(
    var userId: String = "",
    var tenantId: String = "",
    var belongCityCode: String = "",
    var deviceToken: String = "",
    var deviceSystem: String = "android"
)
