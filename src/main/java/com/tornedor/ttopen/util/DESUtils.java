/*
 * Encrypts and decrypts strings with Triple DES (DESede in ECB mode with PKCS5 padding),
 * exchanging both keys and ciphertext as Base64 text. encrypt and decrypt each obtain a freshly
 * initialised Cipher from createCipher, so calls share no mutable cipher state. The key they take
 * must be a Base64 string such as the one generateKey returns. Both methods catch every failure,
 * log it and return null instead of throwing.
 */
package com.tornedor.ttopen.util;

import com.alibaba.fastjson.JSON;
import com.tornedor.jsrv.util.Base64;
import com.tornedor.jsrv.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class DESUtils {

    /** 密钥算法 */
    private static final String KEY_ALGORITHM = "DESede";

    /** 加密/解密算法 / 工作模式 / 填充方式 */
    private static final String DEFAULT_CIPHER_ALGORITHM = "DESede/ECB/PKCS5Padding";

    /**
     * 配置密钥 使用默认Cipher算法加密
     * @param key Base64编码的密钥
     * @param content 加密内容
     * @return Base64编码的密文，出错时返回null
     */
    public static String encrypt(String key, String content){
        // Any exception lands in the catch below: a null key or content, malformed Base64, or a
        // key whose length DESede rejects at init. The caller therefore has to check for a null
        // result.
        try {
            Cipher encrypter = createCipher(key, Cipher.ENCRYPT_MODE);
            // The plaintext is encoded as UTF-8 here, and decrypt decodes with the same charset,
            // so any Java string round-trips unchanged.
            byte[] encrypted = encrypter.doFinal(content.getBytes("UTF-8"));
            return Base64.encodeBytes(encrypted);
        } catch (Exception e) {
            LogUtil.error("encrypt error", e);
        }
        return null;
    }

    /**
     * 配置密钥 使用默认Cipher算法解密
     * @param key Base64编码的解密密钥
     * @param content Base64编码的解密内容
     * @return 解密后的明文，出错时返回null
     */
    public static String decrypt(String key, String content) {
        try {
            Cipher decrypter = createCipher(key, Cipher.DECRYPT_MODE);
            // Ciphertext made with a different key usually fails the padding check here, so the
            // method returns null rather than garbled text.
            byte[] result = decrypter.doFinal(Base64.decode(content));
            // 转换解密结果
            return new String(result, "UTF-8");
        } catch (Exception e) {
            LogUtil.error("decrypt error", e);
        }
        return null;
    }

    /**
     * The mode argument is the only thing that selects the direction. The same Base64 key string
     * must be given for both encrypting and decrypting.
     */
    private static Cipher createCipher(String key, int mode) throws Exception {
        // 恢复密钥 完成密钥的转换
        SecretKey deskey = new SecretKeySpec(Base64.decode(key), KEY_ALGORITHM);
        // 得到Cipher对象来实现对源数据的DESede加密
        Cipher cipher = Cipher.getInstance(DEFAULT_CIPHER_ALGORITHM);
        // 按照给定的加密/解密模式来初始化cipher对象
        cipher.init(mode, deskey);
        return cipher;
    }

    /**
     * 生成密钥
     * @return Base64编码的密钥
     * @throws Exception
     */
    public static String generateKey() throws Exception {
        // 使用DESede算法来生成密钥KEY
        KeyGenerator kg = KeyGenerator.getInstance(KEY_ALGORITHM);
        // 密钥长度112位
        kg.init(112);
        // 生成秘密密钥
        SecretKey key = kg.generateKey();
        return Base64.encodeBytes(key.getEncoded());
    }

    /**
     * Demo run that generates a key, then prints it together with the encryption and decryption of
     * a short literal.
     */
    public static void main(String[] args) throws Exception {
        Map<String, Object> contentMap = new HashMap<String, Object>();
        contentMap.put("username", "username001");
        contentMap.put("password", "PASSWORD_PLACEHOLDER");
        String content = JSON.toJSONString(contentMap);
        String key = generateKey();
        System.out.println("key =" + key);
        System.out.println("content:" + content);
        String s1 = encrypt(key, "12313");
        System.out.println("加密:" + s1);
        System.out.println("解密:" + decrypt(key, s1));
    }
}
