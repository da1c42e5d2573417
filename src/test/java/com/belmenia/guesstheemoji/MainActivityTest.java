/*
 * These Robolectric tests start MainActivity and read the adapter of its list to check that the
 * packs are seeded once. They also check that each icon in Define.otherApp loads as a drawable and
 * pairs with one package name.
 */
package com.belmenia.guesstheemoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.belmenia.guesstheemoji.util.Define;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * setup() drives onCreate, and the first child of android.R.id.content is the ListView that
	 * MainActivity set as its content view.
	 */
	private static ListAdapter startAndList() {
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		return ((ListView) content.getChildAt(0)).getAdapter();
	}

	@Test
	public void firstStartFillsThePacksAndAnotherStartKeepsThem() {
		ListAdapter rows = startAndList();
		assertEquals(17, rows.getCount());
		assertEquals("Piece_of_Cake: 0%, open", rows.getItem(0));
		for (int i = 1; i < rows.getCount(); i++) {
			assertEquals(Define.nameLevel[i] + ": 0%, locked", rows.getItem(i));
		}

		// The second start sees the stored packs, so a count of 17 rather than 34 shows the
		// seeding did not run again.
		assertEquals(17, startAndList().getCount());
	}

	@Test
	public void otherAppIconsOpen() {
		// The two arrays are read side by side, so their lengths must match.
		assertEquals(Define.otherAppPackage.length, Define.otherApp.length);
		for (int icon : Define.otherApp) {
			assertNotNull(RuntimeEnvironment.getApplication().getDrawable(icon));
		}
	}
}
