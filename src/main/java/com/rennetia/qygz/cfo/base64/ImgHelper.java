/*
 * Converts between files or bytes and Base64 text for chat attachments. encodeBase64File reads a
 * whole file into memory, and decoderBase64File writes decoded text back to a file.
 */
package com.rennetia.qygz.cfo.base64;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Base64 of pictures and voice files sent in chat messages.
 */
public class ImgHelper {

	public static byte[] decode(String str) throws IOException {
		try {
			return Base64.decode(str, Base64.DEFAULT);
		} catch (IllegalArgumentException e) {
			// Malformed Base64 surfaces as CEFormatException carrying the library's message.
			throw new CEFormatException(e.getMessage());
		}
	}

	public static Bitmap bytes2Bitmap(byte[] b) {
		if (b.length == 0) {
			// Empty input gives null without calling the decoder; BitmapFactory also yields null
			// for bytes it cannot decode.
			return null;
		}
		return BitmapFactory.decodeByteArray(b, 0, b.length);
	}

	/** 把 base64 内容解码后存到 savePath */
	public static void decoderBase64File(String base64Code, String savePath) throws IOException {
		byte[] buffer = decode(base64Code);
		File file = new File(savePath);
		if (file.getParentFile() != null) {
			// Creates missing parent directories; a bare file name has no parent and skips this
			// step.
			file.getParentFile().mkdirs();
		}
		FileOutputStream out = new FileOutputStream(file);
		try {
			out.write(buffer);
		} finally {
			out.close();
		}
	}

	/** 把文件内容编码成 base64 */
	public static String encodeBase64File(String path) throws IOException {
		FileInputStream in = new FileInputStream(path);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) != -1) {
				out.write(buf, 0, n);
			}
		} finally {
			in.close();
		}
		// NO_WRAP keeps the result on one line. Every 3 bytes become 4 characters, so a 3000-byte
		// file gives 4000 characters.
		return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
	}
}
