/*
 * Seeds one pack row per entry of Define.nameLevel when checkDatabase reports no store, with only
 * the first pack open, and then reads every pack back through getAllMatch. Each pack becomes one
 * text row in a ListView that fills the whole screen.
 */
package com.belmenia.guesstheemoji;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.belmenia.guesstheemoji.model.TypeMatch;
import com.belmenia.guesstheemoji.util.Define;
import com.belmenia.guesstheemoji.util.SQLManagerWhatTheTeam;

import java.util.ArrayList;
import java.util.List;

/**
 * Launcher: fills the level packs on the first start, then lists them.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		SQLManagerWhatTheTeam sqlManager = new SQLManagerWhatTheTeam(this);
		// This guard stops the seeding on later starts, which would otherwise add a second copy of
		// every pack.
		if (!sqlManager.checkDatabase()) {
			for (int i = 0; i < Define.nameLevel.length; i++) {
				// Every pack starts at 0 percent and only i == 0 is open; ids are i + 1, so the
				// first pack gets id 1.
				sqlManager.addMatch(new TypeMatch(Define.nameLevel[i], 0, i == 0, i + 1));
			}
		}

		List<String> rows = new ArrayList<String>();
		for (TypeMatch match : sqlManager.getAllMatch()) {
			// The row joins the title, the percent and an open or locked label; the test expects
			// "Piece_of_Cake: 0%, open" for the first seeded pack.
			rows.add(getString(R.string.match_row, match.getTitle(), match.getPercentComplete(),
					getString(match.isOpen() ? R.string.match_open : R.string.match_locked)));
		}

		ListView listView = new ListView(this);
		listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
		setContentView(listView);
	}
}
