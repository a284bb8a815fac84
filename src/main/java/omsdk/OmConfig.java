package omsdk;

/**
 * Open-measurement settings of the SDK.
 */
public class OmConfig {
}
