/*
 * getPublicKey decodes a Base64 X.509 key string. publicEncrypt applies PKCS#1 v1.5 padding to the
 * UTF-8 bytes of the text and returns Base64 without line breaks.
 */
package com.dorratia.standard.common.util

import android.util.Base64
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * RSA 公钥加密
 */
object RSAUtil {
    fun getPublicKey(key: String): PublicKey =
        KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(key, Base64.NO_WRAP)))

    fun publicEncrypt(data: String, publicKey: PublicKey): String {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        // doFinal throws when the input is longer than the key's modulus size minus 11 bytes.
        return Base64.encodeToString(cipher.doFinal(data.toByteArray()), Base64.NO_WRAP)
    }
}
