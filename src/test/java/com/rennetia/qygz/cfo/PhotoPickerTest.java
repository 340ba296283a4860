/*
 * Drives the photo picker end to end under Robolectric. A fake media provider serves image and
 * thumbnail rows, the album screen groups them into albums, and clicking an album opens the photo
 * grid for it. The grid toggles a selection mark on each photo, and its finish button returns the
 * chosen paths. The album screen then hands those paths back as its own result. The image files
 * are real PNGs in the app cache, so the screens can decode them.
 */
package com.rennetia.qygz.cfo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.database.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import com.rennetia.qygz.cfo.photo.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class PhotoPickerTest {

	/**
	 * Registered under the authority "media" by setupContentProvider. Selection, arguments and
	 * sort order are ignored, so every query returns all rows of the matching table in array
	 * order.
	 */
	public static class Media extends ContentProvider {
		/**
		 * Each row holds its values in the column order of imageCols or thumbCols, and the test
		 * fills both tables before any activity queries them.
		 */
		Object[][] images, thumbs;
		String[] imageCols = { "_id", "bucket_id", "bucket_display_name", "_data" }, thumbCols = { "image_id", "_data" };

		public Cursor query(Uri uri, String[] projection, String sel, String[] args, String order) {
			boolean thumb = uri.getPath().equals("/external/images/thumbnails");
			assertTrue(thumb || uri.getPath().equals("/external/images/media"));
			MatrixCursor c = new MatrixCursor(projection);
			for (Object[] row : thumb ? thumbs : images) {
				Object[] out = new Object[projection.length];
				// Each requested column is looked up by name in the table's column list; a name
				// that is not listed gives index -1, and reading the row with it throws.
				for (int i = 0; i < out.length; i++)
					out[i] = row[Arrays.asList(thumb ? thumbCols : imageCols).indexOf(projection[i])];
				c.addRow(out);
			}
			return c;
		}

		public boolean onCreate() { return true; }
		public String getType(Uri uri) { return null; }
		public Uri insert(Uri uri, ContentValues v) { return null; }
		public int delete(Uri uri, String s, String[] a) { return 0; }
		public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
	}

	/**
	 * Writes an all-black PNG of the given size to the cache directory and returns its path, which
	 * the rows use as their _data value.
	 */
	private String png(String name, int w, int h) throws Exception {
		File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
		ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", f);
		return f.getPath();
	}

	private View cell(GridView grid, int i) {
		// Runs pending main-looper work first, so the grid has laid out its children and loaded
		// their pictures before one is read.
		shadowOf(Looper.getMainLooper()).idle();
		return grid.getChildAt(i);
	}

	@Test
	public void albumsThenPhotosPickedAndReturned() throws Exception {
		Media media = Robolectric.setupContentProvider(Media.class, "media");
		String a = png("a.png", 400, 300), b = png("b.png", 400, 300), c = png("c.png", 800, 600);
		// Images 1 and 3 share bucket 10 (Camera) and image 2 is alone in bucket 20 (Shots), which
		// gives two albums; only image 1 has a thumbnail row.
		media.images = new Object[][] { { "1", "10", "Camera", a }, { "2", "20", "Shots", c }, { "3", "10", "Camera", b } };
		media.thumbs = new Object[][] { { "1", png("t1.png", 40, 30) } };
		PhotoSelectionActivity albums = Robolectric.buildActivity(PhotoSelectionActivity.class).setup().get();
		GridView grid = (GridView) albums.findViewById(R.id.photoselect_gridview);
		assertEquals(2, grid.getAdapter().getCount());
		int[][] expect = { { 2, 40 }, { 1, 400 } }; // count, cover width: thumbnail, else the picture cut down to ~200 px
		for (int i = 0; i < 2; i++) {
			View v = cell(grid, i);
			assertEquals(i == 0 ? "Camera" : "Shots", ((TextView) v.findViewById(R.id.photo_name)).getText().toString());
			assertEquals("" + expect[i][0], ((TextView) v.findViewById(R.id.photo_count)).getText().toString());
			ImageView cover = (ImageView) v.findViewById(R.id.photo_image);
			assertEquals(expect[i][1], ((BitmapDrawable) cover.getDrawable()).getBitmap().getWidth());
		}
		// Clicking the Camera album must start ImageGridActivity for a result; its intent is
		// reused below both to build that screen and to deliver the result back.
		grid.performItemClick(cell(grid, 0), 0, 0);
		IntentForResult open = shadowOf(albums).getNextStartedActivityForResult();
		assertEquals(ImageGridActivity.class.getName(), open.intent.getComponent().getClassName());

		ImageGridActivity photos = Robolectric.buildActivity(ImageGridActivity.class, open.intent).setup().get();
		GridView pics = (GridView) photos.findViewById(R.id.photo_iamger_gridview);
		// The Camera album holds a and b in that order, so cell 1 is b.
		assertEquals(2, pics.getAdapter().getCount());
		View first = cell(pics, 0), mark = first.findViewById(R.id.imager_gridview_isselected);
		// Two clicks on the same cell turn its mark on and then off again, leaving it unselected.
		pics.performItemClick(first, 0, 0);
		assertEquals(View.VISIBLE, mark.getVisibility());
		pics.performItemClick(first, 0, 0);
		assertEquals(View.INVISIBLE, mark.getVisibility());
		pics.performItemClick(cell(pics, 1), 1, 1);
		// Only b is still selected, so the returned list holds b alone.
		photos.findViewById(R.id.imager_end_bt).performClick();
		assertTrue(photos.isFinishing());
		Intent data = shadowOf(photos).getResultIntent();
		assertEquals(Activity.RESULT_OK, shadowOf(photos).getResultCode());
		assertEquals(Arrays.asList(b), data.getStringArrayListExtra("imagePaths"));

		// Feeding the picker's result back must make the album screen finish and pass on the same
		// list.
		shadowOf(albums).receiveResult(open.intent, Activity.RESULT_OK, data);
		assertTrue(albums.isFinishing());
		assertEquals(Arrays.asList(b), shadowOf(albums).getResultIntent().getStringArrayListExtra("imagePaths"));
	}
}
