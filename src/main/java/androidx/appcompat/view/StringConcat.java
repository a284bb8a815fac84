package androidx.appcompat.view;

public final class StringConcat {
    /** Joins the two texts. */
    public static String concat(String first, String second) {
        return first + second;
    }
}
