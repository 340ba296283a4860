/*
 * Builds an album list from MediaStore in two steps. First it maps each image id to a thumbnail
 * file path. Then it makes one pass over all external images, grouping each into a PhotoBucket
 * keyed by bucket id and attaching the thumbnail path if there is one. The result is kept in the
 * shared instance and rebuilt only on first use or on request. init must run before
 * getImagesBucketList, because both queries use the stored ContentResolver.
 */
package com.rennetia.qygz.cfo.photo;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore.Images.Media;
import android.provider.MediaStore.Images.Thumbnails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Reads the phone's pictures from MediaStore and groups them by album.
 */
public class AlbumHelper {

	private static AlbumHelper instance;
	private ContentResolver cr;
	// 原图ID -> 缩略图路径
	private HashMap<String, String> thumbnailList = new HashMap<String, String>();
	// 相册ID -> 相册
	private HashMap<String, PhotoBucket> bucketList = new LinkedHashMap<String, PhotoBucket>();
	private boolean hasBuildImagesBucketList = false;

	private AlbumHelper() {
	}

	public static AlbumHelper getHelper() {
		if (instance == null) {
			instance = new AlbumHelper();
		}
		return instance;
	}

	public void init(Context context) {
		// Only the first Context is used; later calls keep the resolver already stored.
		if (cr == null) {
			cr = context.getContentResolver();
		}
	}

	private void getThumbnail() {
		Cursor cur = cr.query(Thumbnails.EXTERNAL_CONTENT_URI, new String[] { Thumbnails.IMAGE_ID, Thumbnails.DATA },
				null, null, null);
		if (cur == null) {
			return;
		}
		while (cur.moveToNext()) {
			thumbnailList.put(cur.getString(0), cur.getString(1));
		}
		cur.close();
	}

	private void buildImagesBucketList() {
		// Both maps are cleared so a rebuild drops albums and thumbnails that no longer exist.
		thumbnailList.clear();
		bucketList.clear();
		getThumbnail();
		Cursor cur = cr.query(Media.EXTERNAL_CONTENT_URI, new String[] { Media._ID, Media.BUCKET_ID,
				Media.BUCKET_DISPLAY_NAME, Media.DATA }, null, null, null);
		if (cur != null) {
			while (cur.moveToNext()) {
				String id = cur.getString(0);
				String bucketId = cur.getString(1);
				// Images with the same bucket id share one bucket, which takes its name from the
				// first of them.
				PhotoBucket bucket = bucketList.get(bucketId);
				if (bucket == null) {
					bucket = new PhotoBucket();
					bucket.bucketName = cur.getString(2);
					bucket.photoList = new ArrayList<PhotoItme>();
					bucketList.put(bucketId, bucket);
				}
				PhotoItme item = new PhotoItme();
				item.imageId = id;
				item.imagePath = cur.getString(3);
				// Null when MediaStore has no thumbnail for this image; loadBitmap then falls back
				// to the full picture.
				item.thumbnailPath = thumbnailList.get(id);
				bucket.photoList.add(item);
				bucket.count++;
			}
			cur.close();
		}
		hasBuildImagesBucketList = true;
	}

	public List<PhotoBucket> getImagesBucketList(boolean refresh) {
		if (refresh || !hasBuildImagesBucketList) {
			buildImagesBucketList();
		}
		// Returns a new list on each call, in the order each bucket's first image came from the
		// cursor, because the map is a LinkedHashMap. The PhotoBucket objects themselves are
		// shared, not copied.
		return new ArrayList<PhotoBucket>(bucketList.values());
	}
}
