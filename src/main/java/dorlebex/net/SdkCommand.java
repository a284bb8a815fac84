/*
 * Names the kinds of request the SDK can make, from country lookup to event sending.
 */
package dorlebex.net;

public enum SdkCommand {
    GET_COUNTRY_CODE,
    LOAD_SDK_CONTENT,
    LOAD_PAINTER_STATIC_CONTENT,
    LOAD_PANDA_STATIC_CONTENT,
    VALIDATE_SDK,
    GET_SDK_RESOURCES,
    GET_STYLE,
    SEND_EVENT,
    LOAD_WATERFALL;
}
