/*
 * These Robolectric tests use the application context to check the SQLManagerWhatTheTeam store.
 * They cover packs with their open flag and percent, levels tied to a pack with open and resolved
 * flags, counts of resolved levels, upgrades that clear the rows, and checkDatabase. Each test
 * starts from an empty store, as checkDatabaseFindsTheStore asserts.
 */
package com.belmenia.guesstheemoji.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belmenia.guesstheemoji.model.LevelObject;
import com.belmenia.guesstheemoji.model.TypeMatch;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SQLManagerWhatTheTeamTest {

	/**
	 * JUnit builds a new instance for each test, so each test gets its own manager.
	 */
	private final SQLManagerWhatTheTeam sqlManager = new SQLManagerWhatTheTeam(RuntimeEnvironment.getApplication());

	@Test
	public void packsAreStoredOpenedAndProgressed() {
		sqlManager.addMatch(new TypeMatch("Piece_of_Cake", 0, true, 1));
		sqlManager.addMatch(new TypeMatch("Movies", 0, false, 2));

		List<TypeMatch> matches = sqlManager.getAllMatch();
		assertEquals(2, matches.size());
		// Packs come back in insertion order and keep the id given to the TypeMatch constructor.
		assertEquals(1, matches.get(0).getIdMath());
		assertEquals("Piece_of_Cake", matches.get(0).getTitle());
		assertTrue(matches.get(0).isOpen());
		assertEquals(2, matches.get(1).getIdMath());
		assertEquals("Movies", matches.get(1).getTitle());
		assertFalse(matches.get(1).isOpen());
		assertFalse(sqlManager.checkMatchIsOpen(2));

		// Update methods return the number of rows changed, which is 1 for one existing id.
		assertEquals(1, sqlManager.updateMatchIsOpen(2, true));
		assertTrue(sqlManager.checkMatchIsOpen(2));
		assertEquals(1, sqlManager.updatePercentComplete(1, 40));
		assertEquals(40, sqlManager.getAllMatch().get(0).getPercentComplete());
		// Updating pack 1 leaves pack 2 at 0.
		assertEquals(0, sqlManager.getAllMatch().get(1).getPercentComplete());
	}

	@Test
	public void unknownPackIsNotOpen() {
		sqlManager.addMatch(new TypeMatch("Piece_of_Cake", 0, true, 1));
		// An id with no row gives false rather than an error.
		assertFalse(sqlManager.checkMatchIsOpen(99));
	}

	@Test
	public void levelsAreListedByPackAndResolvedCounted() {
		// addLevel returns a new id in insertion order across all packs (1, 2, 3), so the 0 passed
		// as the id is not used.
		int first = sqlManager.addLevel(new LevelObject(0, "cat", true, false, 1, 0), 1);
		int other = sqlManager.addLevel(new LevelObject(0, "dog", true, false, 2, 0), 2);
		int second = sqlManager.addLevel(new LevelObject(0, "horse", false, true, 1, 0), 1);
		assertEquals(1, first);
		assertEquals(2, other);
		assertEquals(3, second);

		// Only pack 1's levels are listed, so "dog" is left out.
		List<LevelObject> levels = sqlManager.getListLevelByMatch(1);
		assertEquals(2, levels.size());
		assertEquals(first, levels.get(0).getIdLevel());
		assertEquals("cat", levels.get(0).getNameImage());
		assertTrue(levels.get(0).isOpen());
		assertFalse(levels.get(0).isResolved());
		// The index is the level's 1-based position within its pack, not the 0 it was built with:
		// "cat" is 1 and "horse" is 2.
		assertEquals(1, levels.get(0).getIndex());
		assertEquals(second, levels.get(1).getIdLevel());
		assertEquals("horse", levels.get(1).getNameImage());
		assertFalse(levels.get(1).isOpen());
		assertTrue(levels.get(1).isResolved());
		assertEquals(1, levels.get(1).getIdMatch());
		assertEquals(2, levels.get(1).getIndex());

		assertEquals(1, sqlManager.updateLevelIsOpen(second, true));
		assertTrue(sqlManager.getListLevelByMatch(1).get(1).isOpen());

		// Only "horse" is resolved in pack 1 at this point.
		assertEquals(1, sqlManager.countLevelResolved(1));
		assertEquals(1, sqlManager.updateLevelResolved(first, true));
		assertEquals(1, sqlManager.updateLevelResolved(other, true));
		// Resolving "dog" in pack 2 does not change pack 1's count, so the count is 2 here, not 3.
		assertEquals(2, sqlManager.countLevelResolved(1));
		assertEquals(1, sqlManager.updateLevelResolved(second, false));
		assertEquals(1, sqlManager.countLevelResolved(1));
		// An unknown id changes no rows and returns 0.
		assertEquals(0, sqlManager.updateLevelResolved(99, true));
	}

	@Test
	public void upgradeDropsStoredRows() {
		sqlManager.addMatch(new TypeMatch("Piece_of_Cake", 0, true, 1));
		sqlManager.addLevel(new LevelObject(0, "cat", true, false, 1, 0), 1);

		// onUpgrade is called directly to go from version 1 to 2; afterwards both tables are empty
		// and level ids start again at 1.
		sqlManager.onUpgrade(sqlManager.getWritableDatabase(), 1, 2);

		assertTrue(sqlManager.getAllMatch().isEmpty());
		assertTrue(sqlManager.getListLevelByMatch(1).isEmpty());
		sqlManager.addMatch(new TypeMatch("Movies", 0, false, 1));
		assertEquals("Movies", sqlManager.getAllMatch().get(0).getTitle());
		assertEquals(1, sqlManager.addLevel(new LevelObject(0, "dog", true, false, 1, 0), 1));
	}

	@Test
	public void checkDatabaseFindsTheStore() {
		// The store is not found before the first write, and it is found after addMatch uses the
		// one-argument TypeMatch constructor.
		assertFalse(sqlManager.checkDatabase());
		sqlManager.addMatch(new TypeMatch("Piece_of_Cake"));
		assertTrue(sqlManager.checkDatabase());
	}
}
