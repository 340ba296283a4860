/*
 * Serializable data holder for one photo: its id, thumbnail and full-size paths, and whether it is
 * selected.
 */
package com.rennetia.qygz.cfo.photo;

import java.io.Serializable;

public class PhotoItme implements Serializable{
		/**
		 * 相片唯一ID
		 */
		public String imageId;
		/**
		 * 缩略图路径
		 */
		public String thumbnailPath;
		/**
		 * 大图路径
		 */
		public String imagePath;
		/**
		 * 是否选中
		 */
		public boolean isSelected = false;
}
