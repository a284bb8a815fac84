package app.model;

import java.io.Serializable;

/**
 * Extra data of a MessageEntry. MessageEntry always stores null here, so it holds no fields.
 */
public class MessageMeta implements Serializable {
}
