/*
 * Encrypts and decrypts strings and checks signatures with one key, made lazily from the SHA-256
 * digest of the package name, which needs AppConfig.init to have run first. encryptString produces
 * Base64 of the IV followed by the cipher text and its 16-byte tag. decryptString reverses that
 * through decryptSmartScore, and verifySign recomputes the hex MAC over the content.
 */
package com.dorrerix.security

import android.util.Base64
import config.AppConfig
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The app's cipher and signature, both with the app's key: AES-GCM with the random IV before the
 * cipher text, and HMAC-SHA256 in lowercase hex.
 */
object SecurityUtil {
    private const val IV_SIZE = 12

    private val key by lazy {
        SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(AppConfig.context.packageName.toByteArray()), "AES")
    }

    fun encryptString(str: String): String = Base64.encodeToString(encrypt(str.toByteArray()), Base64.NO_WRAP)

    fun decryptString(str: String): String = String(decryptSmartScore(Base64.decode(str, Base64.NO_WRAP)))

    fun decryptSmartScore(bytes: ByteArray): ByteArray {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, bytes, 0, IV_SIZE))
        // The first 12 bytes are the IV and the rest is the cipher text plus tag. Five bytes of
        // text give 12 + 5 + 16 = 33 bytes, which is 44 Base64 characters, and any altered byte
        // makes doFinal throw.
        return cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE)
    }

    fun verifySign(content: String, sign: String): Boolean {
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key.encoded, "HmacSHA256")) }
        val hex = mac.doFinal(content.toByteArray()).joinToString("") { "%02x".format(it) }
        // Compares the full byte arrays; because the hex is lowercase, a sign in uppercase never
        // matches.
        return MessageDigest.isEqual(hex.toByteArray(), sign.toByteArray())
    }

    private fun encrypt(bytes: ByteArray): ByteArray {
        // A fresh random IV on each call makes equal plain texts encrypt to different outputs.
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, iv))
        return iv + cipher.doFinal(bytes)
    }
}
