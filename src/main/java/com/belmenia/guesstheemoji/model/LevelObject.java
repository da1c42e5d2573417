/*
 * Models one level as an answer word plus the letter tiles shown for it. The full constructor, the
 * one the database helper uses when loading a level row, copies the row values and immediately
 * derives the shuffled tile list from the answer. The other constructors set only an id and an
 * open flag, leaving the answer, tiles and revert list null. The two hint flags and the revert
 * list exist only in memory: no method here writes them back.
 */
package com.belmenia.guesstheemoji.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class LevelObject {
    private boolean isOpen;
    private boolean isResolved;
    private String nameImage;
    private int idLevel;
    private List<String> letterAnswer;
    /**
     * Pool of filler letters; each pick is upper-cased before it joins the tiles, so tiles and
     * answer letters share one case.
     */
    private char[] alphabet = { 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z' };
    private int idMatch;
    /**
     * Only the full constructor sets this to an empty list; every other constructor leaves it
     * null.
     */
    private List<Integer> revertIndex;
    /**
     * Position of the level within its match; getListLevelByMatch assigns it from its row counter,
     * starting at 1.
     */
    private int index;

    private boolean isUserRemoveLetter;
    private boolean isUserRevertLetter;

    /**
     * Answer, tiles and revert list stay null here, so set a name before calling getLengtResult.
     */
    public LevelObject() {
        this.idLevel = 0;
        this.isOpen = false;
    }
    public LevelObject(int stt) {
        this.idLevel = stt;
        this.isOpen = true;
    }
    /**
     * The answer must be assigned before getArrayLetterAnswer runs, because that method reads
     * nameImage. isPass is stored as the resolved flag.
     */
    public LevelObject(int sttLevel, String nameImage, boolean isOpen, boolean isPass, int idMatch, int index) {
        super();
        this.idLevel = sttLevel;
        this.isOpen = isOpen;
        this.isResolved = isPass;
        this.nameImage = nameImage;
        this.letterAnswer      = getArrayLetterAnswer();
        this.idMatch = idMatch;
        this.revertIndex = new ArrayList<>();
        this.index = index;
    }
    public LevelObject(int sttLevel, boolean isOpen) {
        super();
        this.idLevel = sttLevel;
        this.isOpen = isOpen;
    }

    public int getIdMatch() {
        return idMatch;
    }

    public void setIdMatch(int idMatch) {
        this.idMatch = idMatch;
    }

    public int getIdLevel() {
        return idLevel;
    }

    public void setIdLevel(int idLevel) {
        this.idLevel = idLevel;
    }

    public char[] getAlphabet() {
        return alphabet;
    }

    public void setAlphabet(char[] alphabet) {
        this.alphabet = alphabet;
    }

    public List<Integer> getRevertIndex() {
        return revertIndex;
    }

    public void setRevertIndex(List<Integer> revertIndex) {
        this.revertIndex = revertIndex;
    }

    public void setOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getNameImage() {
        return nameImage;
    }
    public void setNameImage(String nameImage) {
        this.nameImage = nameImage;
    }
    /**
     * Reads and writes the same field as getIdLevel and setIdLevel.
     */
    public int getSttLevel() {
        return idLevel;
    }
    public void setSttLevel(int sttLevel) {
        this.idLevel = sttLevel;
    }
    public boolean isOpen() {
        return isOpen;
    }
    public void setIsOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public boolean isResolved() {
        return isResolved;
    }
    public void setResolved(boolean isPass) {
        this.isResolved = isPass;
    }

    /**
     * Counts every character of the answer, including spaces or punctuation, and each of them
     * becomes a tile.
     */
    public int getLengtResult() {
        return nameImage.length();
    }

    public List<String> getLetterAnswer() {
        return letterAnswer;
    }


    public void setLetterAnswer(List<String> letterAnswer) {
        this.letterAnswer = letterAnswer;
    }

    /**
     * Returns one upper-cased tile per answer character, then random filler letters. Example:
     * "cat" has length 3, so 12 - 3 = 9 fillers gives 12 tiles. Fillers can repeat each other or
     * answer letters.
     */
    private List<String> getArrayLetterAnswer() {
        List<String> array = new ArrayList<>();
        for(int i = 0; i < nameImage.length(); i++) {
            array.add(String.valueOf(nameImage.charAt(i)).toUpperCase());
        }
        if (getLengtResult() < 12) {
            int max = 12 - getLengtResult();
            Random rand = new Random();

            for(int i = 0; i < max; i++) {
                int randomIndex = rand.nextInt(alphabet.length);
                array.add(String.valueOf(alphabet[randomIndex]).toUpperCase());
            }
        } else {
            int size = getLengtResult();
            // Rounds up to the next even number strictly above the length: 12 gives (6+1)*2 = 14,
            // so 2 fillers; 13 also gives 14, so 1 filler. Long answers therefore always get at
            // least one filler and an even tile count.
            int hard = (size/2 + 1) * 2;
            int max = hard - getLengtResult();
            Random rand = new Random();
            for(int i = 0; i < max; i++) {
                int randomIndex = rand.nextInt(alphabet.length);
                array.add(String.valueOf(alphabet[randomIndex]).toUpperCase());
            }
        }

        // Mixes the answer letters in among the fillers so the tiles don't spell the word in
        // order.
        Collections.shuffle(array);

        return array;
    }

    /**
     * Per-level hint markers; addLevel doesn't store them, so they are lost when levels are
     * reloaded.
     */
    public boolean isUserRemoveLetter() {
        return isUserRemoveLetter;
    }

    public void setUserRemoveLetter(boolean userRemoveLetter) {
        isUserRemoveLetter = userRemoveLetter;
    }

    public boolean isUserRevertLetter() {
        return isUserRevertLetter;
    }

    public void setUserRevertLetter(boolean userRevertLetter) {
        isUserRevertLetter = userRevertLetter;
    }
}
