/*
 * Stores match and level progress in a local SQLite file through SQLiteOpenHelper. It keeps two
 * tables, with each level row pointing to its match through the IDMATCH column holding that
 * match's ID_MATCH. Rows are turned into TypeMatch and LevelObject values by reading columns by
 * position, and booleans are stored as 0 or 1 integers. Some methods close the database after use,
 * while the update methods and getListLevelByMatch leave it open. Raising the schema version wipes
 * both tables.
 */
package com.belmenia.guesstheemoji.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.belmenia.guesstheemoji.model.LevelObject;
import com.belmenia.guesstheemoji.model.TypeMatch;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SQLManagerWhatTheTeam extends SQLiteOpenHelper {

	/**
	 * Raising this makes onUpgrade drop both tables, so all saved progress is lost.
	 */
	private static final int SCHEMA_VERSION = 1;
	
	/**
	 * checkDatabase looks for this same file name under the app's database directory.
	 */
	private static final String DATABASE_NAME = "whattheteam.sqlite";
	
	/**
	 * getListLevelByMatch and countLevelResolved spell TABLE_LEVEL and IDMATCH literally in their
	 * SQL, so renaming these constants requires editing those strings too.
	 */
	private static final String TABLE_MATCH = "TABLE_MATCH";
	// Match table column names
	private static final String ID_MATCH = "ID_MATCH";
	private static final String NAME_MATCH = "NAME_MATCH";
	private static final String PERCENTCOMPLETE = "PERCENTCOMPLETE";
	private static final String ISOPEN = "ISOPEN";
	
	private static final String TABLE_LEVEL = "TABLE_LEVEL";
	// Level table column names
	private static final String ID_LEVEL = "ID_LEVEL";
	private static final String NAME_LEVEL = "NAME_LEVEL";
	private static final String ISLEVELOPEN = "ISLEVELOPEN";
	private static final String ISLEVELRESOLVED = "ISLEVELRESOLVED";
	/**
	 * Holds the owning match's ID_MATCH; no foreign key enforces it.
	 */
	private static final String IDMATCH = "IDMATCH";
	
	private final Context context;

	public SQLManagerWhatTheTeam(Context context) {
		super(context, DATABASE_NAME, null, SCHEMA_VERSION);
		this.context = context;
	}

	/**
	 * Runs when the file is first created; IF NOT EXISTS also lets onUpgrade call it after the
	 * drops.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		
		// Column order matters: getAllMatch reads positions 0 to 3 as id, name, percent and open.
		String sql = "CREATE TABLE IF NOT EXISTS " + TABLE_MATCH
				+ "(" + ID_MATCH + " INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ NAME_MATCH + " VARCHAR(100)," 
				+ PERCENTCOMPLETE + " INTEGER,"
				+ ISOPEN + " INTEGER" + ")";
		db.execSQL(sql);

		// Positions 0 to 4 (id, name, open, resolved, match id) are what getListLevelByMatch reads
		// by index.
		sql = "CREATE TABLE IF NOT EXISTS " + TABLE_LEVEL
				+ "(" + ID_LEVEL + " INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ NAME_LEVEL + " VARCHAR(50)," + ISLEVELOPEN + " INTEGER,"
				+ ISLEVELRESOLVED + " INTEGER," + IDMATCH + " INTEGER" + ")";
		db.execSQL(sql);
	}

	/**
	 * Drops and recreates both tables whatever the old and new versions are.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
		String sql = "DROP TABLE IF EXISTS " + TABLE_MATCH;
		db.execSQL(sql);
		sql = "DROP TABLE IF EXISTS " + TABLE_LEVEL;
		db.execSQL(sql);
		
		onCreate(db);
	}

	/**
	 * Returns the new row id as an int, or -1 if the insert fails. The idMatch argument is stored,
	 * not level.getIdMatch().
	 */
	public int addLevel(LevelObject level, int idMatch) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(NAME_LEVEL, level.getNameImage());
		values.put(ISLEVELOPEN, level.isOpen() ? 1 : 0);
		values.put(ISLEVELRESOLVED, level.isResolved() ? 1 : 0);
		values.put(IDMATCH, idMatch);

		// Inserting Row
		int levelId = (int) db.insert(TABLE_LEVEL, ID_LEVEL, values);
		db.close(); // Closing database connection

		return levelId;
	}
	/**
	 * Returns the count of rows changed: 1 for an existing level id and 0 for an unknown one,
	 * since ID_LEVEL is the primary key.
	 */
	public int updateLevelResolved(int id, boolean isPass) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		if(isPass){
			values.put(ISLEVELRESOLVED, 1);
		} else {
			values.put(ISLEVELRESOLVED, 0);
		}

		// updating row
		return db.update(TABLE_LEVEL, values, ID_LEVEL + " = ?",
				new String[] { String.valueOf(id) });
	}

	public int updateLevelIsOpen(int id, boolean isOpen) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		if(isOpen){
			values.put(ISLEVELOPEN, 1);
		} else {
			values.put(ISLEVELOPEN, 0);
		}

		// updating row
		return db.update(TABLE_LEVEL, values, ID_LEVEL + " = ?", new String[] { String.valueOf(id) });
	}

	/**
	 * Rows come back in SQLite's order, since there is no ORDER BY. Each row goes through the full
	 * LevelObject constructor, so the letter tiles are randomized again on every load.
	 */
	public List<LevelObject> getListLevelByMatch(int idMatch){
		List<LevelObject> levelList = new ArrayList<LevelObject>();
		SQLiteDatabase db = this.getWritableDatabase();
		String selectQuery = "SELECT  * FROM TABLE_LEVEL WHERE IDMATCH=?";

		Cursor cursor = db.rawQuery(selectQuery,  new String[] { String.valueOf(idMatch) });

		LevelObject level = null;
		int index = 0;
		if (cursor.moveToFirst()) {
			do {
				// Incremented before the constructor runs, so the first level gets index 1.
				index ++;
				level = new LevelObject(Integer.parseInt(cursor.getString(0)),
										cursor.getString(1),
										Integer.parseInt(cursor.getString(2)) == 0 ? false : true,
										Integer.parseInt(cursor.getString(3)) == 0 ? false : true,
					 					Integer.parseInt(cursor.getString(4)),
										index);

				levelList.add(level);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return levelList;
	}
	
	/**
	 * Stores the percent as given, with no range check.
	 */
	public int updatePercentComplete(int id, int percent) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(PERCENTCOMPLETE, percent);

		// updating row
		return db.update(TABLE_MATCH, values, ID_MATCH + " = ?", new String[] { String.valueOf(id) });
	}

	/**
	 * Count(*) always yields exactly one row, so moveToFirst succeeds and a match with no resolved
	 * levels gives 0. For example, 3 resolved levels returns "3", which is parsed to 3.
	 */
	public int countLevelResolved(int idMatch) {
		String countQuery = "SELECT Count(*) FROM " + TABLE_LEVEL +" WHERE " + ISLEVELRESOLVED + " = ? and IDMATCH=?";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(1), String.valueOf(idMatch)});
		String theValue = "";
		if(cursor != null){
			cursor.moveToFirst();
			theValue = cursor.getString(0);
		}
		cursor.close();
		db.close();
		return theValue != null && !theValue.equals("") ? Integer.valueOf(theValue) : 0;
	}

	/**
	 * Ids come from AUTOINCREMENT, so match.getIdMath() is ignored and the new id is not returned.
	 * In a fresh table, insertion order gives ids 1, 2, 3 and so on.
	 */
	public void addMatch(TypeMatch match) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(NAME_MATCH, match.getTitle());
		values.put(PERCENTCOMPLETE, match.getPercentComplete());
		values.put(ISOPEN, match.isOpen() ? 1 : 0);

		db.insert(TABLE_MATCH, ID_MATCH, values);
		db.close(); // Closing database connection
	}
	
	/**
	 * Returns false when no row matches (theValue stays empty) or when ISOPEN is 0, and true for
	 * any other stored number.
	 */
	public boolean checkMatchIsOpen(int idMatch) {
		
		String countQuery = "SELECT " + ISOPEN + " FROM " + TABLE_MATCH + " WHERE " + ID_MATCH + " = ?";
		SQLiteDatabase db = this.getReadableDatabase();
		
		Cursor cursor = db.rawQuery(countQuery, new String[] { String.valueOf(idMatch) });
		String theValue = "";
		if(cursor != null && cursor.moveToFirst()){
		    theValue = cursor.getString(0);
		}
		cursor.close();
		db.close();
		return theValue != null && !theValue.equals("") ? (Integer.valueOf(theValue) == 0 ? false : true)  : false;
	}
	
	public int updateMatchIsOpen(int id, boolean isOpen) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		if(isOpen){
			values.put(ISOPEN, 1);
		} else {
			values.put(ISOPEN, 0);
		}

		// updating row
		return db.update(TABLE_MATCH, values, ID_MATCH + " = ?", new String[] { String.valueOf(id) });
	}

	/**
	 * Returns every match in SQLite's row order; each match has index 0 because the constructor
	 * used doesn't set one.
	 */
	public List<TypeMatch> getAllMatch(){
		List<TypeMatch> matchList = new ArrayList<TypeMatch>();
		// Select All Query
		String selectQuery = "SELECT * FROM " + TABLE_MATCH;

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		TypeMatch match;
		if (cursor.moveToFirst()) {
			do {
				match = new TypeMatch(
						Integer.parseInt(cursor.getString(0)),
						cursor.getString(1),
						Integer.parseInt(cursor.getString(2)),
						Integer.parseInt(cursor.getString(3)) == 0 ? false : true);
				matchList.add(match);
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return matchList;
	}
	
	/**
	 * Reports only whether the file exists where this helper keeps its database.
	 */
	public boolean checkDatabase(){
		boolean checkdb = false;
		// Resolving the path neither opens nor creates the database.
		String myPath = context.getDatabasePath(DATABASE_NAME).getPath();
        try {
            File dbfile = new File(myPath);
            checkdb = dbfile.exists();
        } catch (SQLiteException e) {
            System.out.println("Database doesn't exist");
            checkdb = false;
        }
        return checkdb;
    }
}
