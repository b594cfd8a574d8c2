// Stand-in for Google Mobile Ads SDK FullScreenContentErrorCode (minified)
package N1;

public enum o_2 { APP_NOT_FOREGROUND }
