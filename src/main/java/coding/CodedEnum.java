package coding;

/**
 * An enum constant with an explicit numeric code.
 */
public interface CodedEnum {
    int getCode();
}
