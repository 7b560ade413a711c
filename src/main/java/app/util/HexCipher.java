/*
 * Decrypts hex-encoded ciphertext with a javax.crypto Cipher built from a fixed transformation and
 * a hex key held as constants. decrypt first turns both hex strings into bytes with hexToBytes,
 * then runs the cipher once in decrypt mode and decodes the plaintext into a String. Each stage
 * logs its exception instead of throwing, and a failure anywhere ends in a null result.
 */
package app.util;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class HexCipher {

	// 需要与加密侧保持一致的参数：
	// 1) transformation
	public static final String CIPHER_TRANSFORMATION = strings.StringDecoder.decode("");
	// 2) key（hex）
	public static final String KEY_HEX = strings.StringDecoder.decode("");

	/**
	 * 解密
	 *
	 * @param ciphertextHex 密文（hex字符串）
	 * @return 明文字符串。解密失败将返回 null
	 */
	public static String decrypt(String ciphertextHex) {
		// If parsing fails, inputBytes stays null, and doFinal rejects the null buffer inside the
		// second try, whose catch leaves plain null.
		byte[] inputBytes = null;
		try {
			inputBytes = hexToBytes(ciphertextHex);
		} catch (Exception e) {
			e.printStackTrace();
		}
		byte[] keyBytes = hexToBytes(KEY_HEX);
		byte[] plain = null;
		try {
			Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
			SecretKeySpec key = new SecretKeySpec(keyBytes, strings.StringDecoder.decode(""));
			cipher.init(Cipher.DECRYPT_MODE, key);
			byte[] out = cipher.doFinal(inputBytes);
			plain = out;
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (plain == null) {
			return null;
		}
		String result = null;
		try {
			result = new String(plain, strings.StringDecoder.decode(""));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Reads two characters per byte, so "0aFF" gives {0x0a, (byte) 0xff}. A trailing odd character
	 * is dropped, and null or anything shorter than two characters gives an empty array. A non-hex
	 * pair throws NumberFormatException.
	 */
	public static byte[] hexToBytes(String hex) {
		if (hex == null || hex.length() < 2) {
			return new byte[0];
		}

		String text = hex.toLowerCase();
		byte[] bytes = new byte[text.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			int hi = i * 2;

			String octet = text.substring(hi, hi + 2);
			int b = Integer.parseInt(octet, 16);
			bytes[i] = (byte) (b & 0xFF);
		}
		return bytes;
	}

}
