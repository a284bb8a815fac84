package image;

/**
 * Cookie store kinds; the names are the ones pages send to saveCookie.
 */
public enum SessionType {
    Widget,
    Session,
    App
}
