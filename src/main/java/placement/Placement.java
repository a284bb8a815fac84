package placement;

import java.util.UUID;

/**
 * One ad placement; its unique id goes out with every ad event and the ad activity intent.
 */
public class Placement {

    public Data data = new Data();

    public static class Data {
        public String uniqueId = UUID.randomUUID().toString();
    }
}
