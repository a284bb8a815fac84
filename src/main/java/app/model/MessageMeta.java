package app.model;

import java.io.Serializable;

/**
 * Extra data of a MessageEntry. Every caller passes null, so it holds no fields.
 */
public class MessageMeta implements Serializable {
}
