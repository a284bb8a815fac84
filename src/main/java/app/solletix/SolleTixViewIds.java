package app.solletix;

/**
 * View ids of the parental lock dialog, assigned when it builds its layout.
 */
public class SolleTixViewIds {
    public static int backgroundId;
    public static int cardViewId;
    public static int closeButtonId;
    public static int titleId;
    public static int messageId;
    public static int formContainerId;
    public static int questionId;
    public static int answer1Id;
    public static int answer2Id;
    public static int answer3Id;
    public static int answer4Id;
    public static int retryContainerId;
    public static int wrongSelectionTextId;
    public static int tryAgainTextId;
}
