package queue;

import java.util.ArrayList;
import java.util.List;

/** The play queue: its entries are MessageEntry items. */
public class EntryQueue {
    public final int type;
    public List entries = new ArrayList<>();

    public EntryQueue(int type) {
        this.type = type;
    }
}
