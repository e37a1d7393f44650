/*
 * Wraps JCA RSA for Base64 text: genKeyPair creates a 1024-bit pair and stores both keys
 * Base64-encoded in a static map, encrypt and rsaEncode turn UTF-8 text into Base64 ciphertext
 * with an X.509 public key, and decrypt reverses that with a PKCS#8 private key. The encrypt and
 * decrypt methods never read the map; keys travel as Base64 strings the caller passes in, and the
 * output of either encrypt method is the input decrypt expects.
 */
package com.synero.housingsecurity.encrypt;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

public class RSAEncrypt {
    /**
     * Written only by genKeyPair, which overwrites both entries on each call.
     */
    private static Map<Integer, String> keyMap = new HashMap<Integer, String>();  //用于封装随机产生的公钥与私钥

    public static void genKeyPair() throws Exception {
        // KeyPairGenerator类用于生成公钥和私钥对，基于RSA算法生成对象
        KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance("RSA");
        // A 1024-bit modulus gives 128-byte ciphertext, which Base64-encodes to 172 characters.
        keyPairGen.initialize(1024, new SecureRandom());
        // 生成一个密钥对，保存在keyPair中
        KeyPair keyPair = keyPairGen.generateKeyPair();
        // 获得私钥
        RSAPrivateKey privateKey = (RSAPrivateKey) keyPair.getPrivate();
        // 获得公钥
        RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();

        // 得到公钥字符串
        String publicKeyString = new String(Base64.getEncoder().encode(publicKey.getEncoded()));
        // 得到私钥字符串
        String privateKeyString = new String(Base64.getEncoder().encode(privateKey.getEncoded()));
        // 将公钥和私钥保存到Map
        keyMap.put(0, publicKeyString);  //0表示公钥
        keyMap.put(1, privateKeyString);  //1表示私钥
    }

    /**
     * Uses the bare "RSA" transformation, so mode and padding are the provider's defaults;
     * failures propagate to the caller. Under PKCS#1 padding the UTF-8 plaintext can be at most
     * the key length minus 11 bytes, 117 bytes for a 1024-bit key, and doFinal throws beyond that.
     */
    public static String encrypt(String source, String publicKey) throws Exception {
        byte[] publicKeyByte =Base64.getDecoder().decode(publicKey);

        RSAPublicKey publicK = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(publicKeyByte));

        // 加密数据
        Cipher cp = Cipher.getInstance("RSA");
        cp.init(Cipher.ENCRYPT_MODE, publicK);

        byte[] enBytes = Base64.getEncoder().encode(cp.doFinal(source.getBytes("UTF-8")));

        return new String(enBytes, "utf-8");
    }

    /**
     * Same steps as encrypt but with RSA/ECB/PKCS1Padding named explicitly, and any failure is
     * caught: bad key text or oversized data prints a stack trace and returns "" rather than
     * throwing.
     */
    public static String rsaEncode(String data, String publicKey) {
        try {
            byte[] publicKeyByte =Base64.getDecoder().decode(publicKey);

            RSAPublicKey publicK = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(publicKeyByte));
            Cipher cp = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cp.init(Cipher.ENCRYPT_MODE, publicK);

            byte[] enBytes = Base64.getEncoder().encode(cp.doFinal(data.getBytes("UTF-8")));

            return new String(enBytes, "utf-8");
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";

    }

    /**
     * Decodes source from Base64 first, so it accepts the output of encrypt or rsaEncode directly;
     * the recovered bytes are read as UTF-8 to match how they were encoded.
     */
    public static String decrypt(String source, String privateKey) throws Exception  {
        byte[] cipherText = Base64.getDecoder().decode(source.getBytes("UTF-8"));
        byte[] privateKeyByte = Base64.getDecoder().decode(privateKey);
        RSAPrivateKey privateK = (RSAPrivateKey) KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(privateKeyByte));
        Cipher cipher=Cipher.getInstance("RSA/ECB/PKCS1Padding");//与java里的算法对应
        cipher.init(Cipher.DECRYPT_MODE,privateK);
        // Ciphertext made under a different public key fails the padding check here and throws.
        byte[] cipherByte=cipher.doFinal(cipherText);
        return new String(cipherByte,"UTF-8");
    }

    public static void main(String[] args) throws Exception  {
    }
}
