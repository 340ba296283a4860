/*
 * Plain data holder for one album group: its name, its photos and a count.
 */
package com.rennetia.qygz.cfo.photo;

import java.util.List;

public class PhotoBucket{
		/**
		 * 分组名称
		 */
		public String bucketName;
		/**
		 * 相片集合
		 */
		public List<PhotoItme> photoList;
		/**
		 * 统计
		 */
		public int count = 0;
}
