/*
 * Holds two key strings as public constants; RSAEncrypt's methods take key text in Base64,
 * decoding public keys as X.509 and private keys as PKCS#8.
 */
package com.synero.housingsecurity.encrypt;

/**
 * 接口秘钥
 */
public class APIKey {
    public static final String privateKey = "YOUR_RSA_PRIVATE_KEY";
    public static final String publicKey ="MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC+FDW89oZDb61djrsR4EvzBWWRGcHgCwgaR2U6ewHERoBt1oRSs/Cj2l+OG/+6BsSdWUomxS/MYgbNK1VgqK2VW29hL3kf0tudVWVsxJaOHgCz/bhlCnJQwvxRVUry3lVVT4wBdrIZz9/byPbXmwPq72VQ4Qg6rwsDeCRExNC/FQIDAQAB";
}
