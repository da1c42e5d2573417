/*
 * Holds constants shared across the app: ad service identifiers, the score and coin amounts, the
 * in-app coin bundles with their product ids and shown prices, the level pack names, and links to
 * related apps. The coin bundles line up by number suffix, so coinsN, coinsNSKU and moneyN
 * describe one bundle. otherApp and otherAppPackage are parallel arrays matched by index.
 */
package com.belmenia.guesstheemoji.util;

import com.belmenia.guesstheemoji.R;

public class Define {
	//Ad service config
	public static final String userId = "YOUR_USER_ID";
	/**
	 * Placeholder identifiers; the ad service needs real values here before it can work.
	 */
	public static final String appID = "YOUR_APP_ID";
	public static final String securityToken = "";
	public static final String interstitialID = "YOUR_INTERSTITIAL_ID";
	public static final String rewardID = "YOUR_REWARD_ID";

	//Scores*****************************************************************
	public static final int initialScore			= 500;	// initial scores
	/**
	 * The score values are plain ints, used wherever game logic reads them; changing
	 * stepCompletedScore also changes the two skip scores below, which are defined as multiples of
	 * it.
	 */
	public static final int stepRemovedScore		= 150;	// step score for remove
	public static final int stepRevealedScore		= 100;	// step score for revealed
	public static final int stepCompletedScore		= 10;	// answer correct, get 10 scores
	public static final int stepSkipLevelScore		= stepCompletedScore * 30;	// score for skipping a level (300)
	public static final int stepSkipLevelPackScore	= stepCompletedScore * 200;	// score for skipping a level pack (2000)
	public static final int stepWatchedVideo		= stepCompletedScore * 5;	// play video reward get 50 coins
	public static final int stepLevelDisplayAd		= 10;
	public static final int gamePlayPackProgress	= 50;
	//*********************************************************************

	public static final int coins700	= 700;
	/**
	 * Coin counts granted per bundle; each one pairs with the SKU and price string that have the
	 * same number.
	 */
	public static final int coins1500	= 1500;
	public static final int coins5000	= 5000;
	public static final int coins15000	= 15000;
	public static final int coins40000	= 40000;
	public static final int coins150000	= 150000;

	/**
	 * In-app product ids; each must match the product registered in the store for its bundle.
	 */
	public static final String coins700SKU = "guesstheemoji_700coins";
	public static final String coins1500SKU = "guesstheemoji_1500coins";
	public static final String coins5000SKU = "guesstheemoji_5000coins";
	public static final String coins15000SKU = "guesstheemoji_15000coins";
	public static final String coins40000SKU = "guesstheemoji_40000coins";
	public static final String coins150000SKU = "guesstheemoji_150000coins";
    /**
     * A separate constant from appID above; the two names differ only in case.
     */
    public static final String appId = "";

    /**
     * Fixed display text in US dollars; the values are literals, not read from the store at run
     * time.
     */
    public static final String money700 = "$0.99";
	public static final String money1500 = "$1.49";
	public static final String money5000 = "$2.99";
	public static final String money15000 = "$5.99";
	public static final String money40000 = "$12.99";
	public static final String money150000 = "$29.99";

	//In app purchase license
	public static final String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

	//Name Level for each Match
    public static final String[] nameLevel = {
            "Piece_of_Cake",
            "Movies",
            "Cheerful",
            "Amusing",
            "Playful",
            "Funny",
            "Charming",
            "Cute",
            "Tricky",
            "Silly",
            "Challenging",
            "Clever",
            "Witty",
            "Smart",
            "Brainy",
            "Tough",
            "Hard",
    };

	/**
	 * Parallel with otherAppPackage: the icon at position i belongs to the package at position i,
	 * so reorder both together.
	 */
	public static final int[] otherApp = {R.drawable.whatstheplayer, R.drawable.whatstheteam, R.drawable.whatsthebadge};
	public static final String[] otherAppPackage = {"com.belmenia.whostheplayer", "com.belmenia.whatstheteam", "com.belmenia.whatsthebadge"};
}
