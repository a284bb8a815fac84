package omsdk;

/**
 * Holds the SDK's open-measurement settings.
 */
public class OmService {
    public static OmConfig config = new OmConfig();
}
