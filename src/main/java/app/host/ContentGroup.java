package app.host;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

/**
 * Generic group of content items with index
 */

public class ContentGroup implements Serializable{

    public JSONArray json = new JSONArray();
    public ArrayList<ContentItem> items;
    /**
     * Maps field names to positions in each item's source array, as ContentItem's constructor
     * reads them.
     */
    public HashMap<String, Integer> indexes;

}
