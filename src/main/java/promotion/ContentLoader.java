package promotion;

import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

import app.host.ContentGroup;
import app.host.ContentItem;

import events.EventManager;

import image.StyleConfig;

import java.util.ArrayList;

import dorlebex.net.ApiResponse;
import dorlebex.net.DorlebexEventSender;
import dorlebex.net.ResponseListener;
import dorlebex.net.WaterfallRequest;

import manager.ConfigHolder;

import t7.c_2$b;

public class ContentLoader {

    public ContentLoaderCallback callback;
    public boolean loading;

    public ContentLoader(ContentLoaderCallback callback) {
        this.callback = callback;
    }

    public void loadWaterfall(final Context context, final String hostWidget, final String dorlebexId, final String customKey) {
        if (!loading) {
            loading = true;

            DorlebexEventSender sender = DorlebexEventSender.getInstance(context);
            ResponseListener<ContentGroup> listener = new ResponseListener<ContentGroup>() {
                @Override
                public void onSuccess(ApiResponse<?> contentGroupApiResponse) {
                    if (contentGroupApiResponse.data != null) {
                        ContentGroup contentGroup = (ContentGroup) contentGroupApiResponse.data;

                        boolean contentToShow = contentGroup.items != null && !contentGroup.items.isEmpty();
                        int promotedCount = 0;
                        if (contentToShow) {
                            for (ContentItem item : contentGroup.items) {
                                if (item.promoted) promotedCount++;
                            }
                        }
                        EventManager.getInstance(context).logIntEvent(context, hostWidget, dorlebexId, 0, "Sponsored Content", "Impression Served", null, promotedCount);
                        if (!contentToShow) {
                            if (callback != null) {
                                Log.d("ContentLogicLoader", "loadWaterfall | isHasContentToShow() = false. No offers.");
                                c_2$b host = (c_2$b) callback;
                                host.this$0.i(2);
                                t7.c_2.a(host.this$0, 19);
                                host.this$0.j();
                            }
                        } else {
                            if (callback != null) {
                                for (ContentItem item : contentGroup.items) {
                                }

                                c_2$b host = (c_2$b) callback;
                                host.this$0.h = contentGroup;
                                host.this$0.a = new ArrayList<ContentItem>();
                                host.this$0.a.addAll(contentGroup.items);
                                if (host.this$0.a.size() > 0) {
                                    (host.this$0).o = 0;
                                    ContentItem contentItem = host.this$0.a.get(0);

                                    String url = host.this$0.c(contentItem);
                                    StyleConfig style = ConfigHolder.instance.getStyleConfig();
                                    if (url == null && style != null) {
                                        url = style.getInterstitialHtmlUrl();
                                    }
                                    if (url != null) {
                                        host.this$0.g(url);
                                    }
                                }
                            }
                        }
                    } else {
                        if (callback != null) {
                            c_2$b host = (c_2$b) callback;
                            host.this$0.i(1);
                            t7.c_2.a(host.this$0, 18);
                            host.this$0.j();
                        }
                    }
                    loading = false;
                }

                @Override
                public void onFailure() {
                    if (callback != null) {
                        c_2$b host = (c_2$b) callback;
                        host.this$0.i(1);
                        t7.c_2.a(host.this$0, 18);
                        host.this$0.j();
                    }
                    loading = false;
                }
            };
            ContentValues values = new ContentValues();
            values.put("method_name", "waterfall");
            sender.execute(context, values, new WaterfallRequest(sender, dorlebexId, hostWidget, customKey, context, listener));
        }
    }

    public interface ContentLoaderCallback {

    }
}
