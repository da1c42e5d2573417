/*
 * Holds one match, a pack of levels, as a title, a percent complete, an open flag, a database id
 * and a display index. Each constructor fills a different subset of these and leaves the rest at
 * their defaults. getIdMath and setIdMath are the accessors for idMatch.
 */
package com.belmenia.guesstheemoji.model;

public class TypeMatch {

	private String title;
	private int percentComplete;
	private boolean isOpen;
	private int idMatch;
	private int index;

	/**
	 * Leaves idMatch at 0; use the constructor taking idMatch when the row id is known.
	 */
	public TypeMatch(String title, int percent, boolean isOpen, int index) {
		super();
		this.title = title;
		this.percentComplete = percent;
		this.isOpen = isOpen;
		this.index = index;
	}
	/**
	 * getAllMatch builds rows with this constructor, so index stays 0.
	 */
	public TypeMatch(int idMatch, String title, int percent, boolean isOpen) {
		super();
		this.idMatch = idMatch;
		this.title = title;
		this.percentComplete = percent;
		this.isOpen = isOpen;
	}
	/**
	 * Builds a closed match with 0 percent, with id and index both 0.
	 */
	public TypeMatch(String title) {
		super();
		this.title = title;
		this.percentComplete = 0;
		this.isOpen = false;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getPercentComplete() {
		return percentComplete;
	}

	public void setPercentComplete(int percentComplete) {
		this.percentComplete = percentComplete;
	}

	public boolean isOpen() {
		return isOpen;
	}

	public void setOpen(boolean isOpen) {
		this.isOpen = isOpen;
	}
	/**
	 * Despite the spelling, this returns idMatch.
	 */
	public int getIdMath() {
		return idMatch;
	}
	public void setIdMath(int idMatch) {
		this.idMatch = idMatch;
	}
	public int getIndex() {
		return index;
	}
	public void setIndex(int index) {
		this.index = index;
	}
}
