/*
 * Checks that LevelObject's tiles hold each letter of the name in upper case, plus filler letters,
 * up to an expected count.
 */
package com.belmenia.guesstheemoji.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class LevelObjectTest {

	/**
	 * Removing one tile per letter means a repeated letter needs its own tile.
	 */
	private static void assertTiles(String name, int count) {
		List<String> tiles = new LevelObject(1, name, true, false, 1, 1).getLetterAnswer();
		assertEquals(count, tiles.size());
		List<String> left = new ArrayList<String>(tiles);
		for (char letter : name.toCharArray()) {
			assertTrue(left.remove(String.valueOf(letter).toUpperCase()));
		}
		for (String tile : tiles) {
			assertTrue(tile.matches("[A-Z]"));
		}
	}

	@Test
	public void shortNamesArePaddedToTwelveTiles() {
		// "butterflies" has 11 letters, and one filler tile brings it to 12.
		assertTiles("butterflies", 12);
	}

	@Test
	public void longNamesArePaddedToTheNextEvenCount() {
		// Its 13 letters round up to 14 tiles.
		assertTiles("strawberrypie", 14);
	}
}
