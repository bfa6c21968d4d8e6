/*
 * Encrypts text with AES in CBC mode with PKCS5 padding, using the UTF-8 bytes of two fixed
 * 16-character constants as the key (AES-128) and the IV, and renders byte arrays as lowercase
 * hex.
 */
package com.pelrivel.movespuz.services;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EnclosedData {

    private static final String SecretKey = "pelrivelmovespuz";
    private static final String iv = "movespuzpelrivel";

    //----------------------Encrypts a request value (AES/CBC); the server decrypts it with the same key ----------------------//
    public byte[] encrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(SecretKey.getBytes("UTF-8"), "AES"), new IvParameterSpec(iv.getBytes("UTF-8")));
        // A null input is encrypted as the empty string, so it still yields one full 16-byte
        // padding block.
        return cipher.doFinal((text == null ? "" : text).getBytes("UTF-8"));
    }

    public static String bytesToHex(byte[] data) {
        StringBuilder str = new StringBuilder();
        for (byte b : data) {
            // Masking with 0xff stops negative bytes from sign-extending, so -1 becomes "ff", and
            // every byte gives two digits.
            str.append(String.format("%02x", b & 0xff));
        }
        return str.toString();
    }
}
