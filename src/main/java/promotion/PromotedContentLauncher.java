/*
 * Dispatches a click on a content item to the right opener by its action type, logging an
 * impression or a feed click first. Play-store, promoted-app and promoted external-URL actions
 * first pass through verifyPassword, which calls back onResult after a dialog or onCancel when no
 * dialog is needed. Clicks are debounced through the shared static lastClickTime. After each
 * handled click, the latest callback is scheduled on a shared main-looper handler to fire 3 s
 * later. Store and browser links open through ACTION_VIEW intents, and the rest open in a
 * WebPlayer.
 */
package promotion;

import app.solletix.SolleTixDialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;

import app.host.ContentItem;

import com.dorlebex.sdk.api.players.web_player.WebPlayer;
import com.dorlebex.sdk.api.players.web_player.WebPlayerKind;

import content.ActionType;

import events.EventManager;

import image.SdkUtils;

import logging.ErrorLogger;

import manager.Analytics_Manager;

import org.json.JSONException;
import org.json.JSONObject;

import app.webplayer.callbacks.RedirectErrorReporter;

public class PromotedContentLauncher {
    /**
     * Static, so the debounce window is shared by every caller in the process. It starts at 0, so
     * the first click always passes.
     */
    public static long lastClickTime;
    /**
     * Created lazily on the main looper and shared, so each new click cancels the pending callback
     * of the previous one.
     */
    public static SdkUtils.MessageHandler handler;

    public static void handleContentClick(
            final Context context,
            final ContentItem contentItem,
            final String hostWidget,
            final String dorlebexId,
            final int position,
            final boolean isRewarded,
            final ClickCallback callback
    ) {
        // Clicks within 1700 ms of the last handled click are ignored completely, with no logging
        // or callback. With a last click at 10000, a click at 11500 is dropped and one at 11800 is
        // handled.
        if (System.currentTimeMillis() - lastClickTime > 1700L) {
            // Switching on an enum throws NullPointerException when action is null. Action values
            // without a case open nothing but still reset the debounce and schedule the callback.
            switch (contentItem.action) {
                case WEBSITE_URL:
                    if (contentItem.promoted) {
                        EventManager.getInstance(context).logImpressionEvent(context, hostWidget, dorlebexId, contentItem.title, contentItem.advertiserId, contentItem.id, position);
                    } else {
                        EventManager.getInstance(context).logContentClick(context, hostWidget, dorlebexId, "Feed Click", "URL", contentItem.id, position);
                    }

                    openWebPlayer(context, contentItem, hostWidget, dorlebexId, isRewarded);
                    break;

                case GOOGLE_PLAY_APPLICATION:
                    // Without an active SolleTix dialog, onCancel runs straight away, so the store
                    // opens with no check. A wrong password only sends an "Incorrect Password"
                    // event.
                    verifyPassword(context, new PasswordCallback() {
                        @Override
                        public void onResult(boolean isPasswordCorrect) {
                            if (isPasswordCorrect) {
                                openGooglePlayApp(context, contentItem, hostWidget, dorlebexId, position);
                            } else {
                                EventManager.getInstance(context).sendEvent(context, hostWidget, dorlebexId, 1, null, "SDK", "Incorrect Password", contentItem.id);
                            }
                        }

                        @Override
                        public void onCancel() {
                            openGooglePlayApp(context, contentItem, hostWidget, dorlebexId, position);
                        }
                    });
                    break;

                case WEB_GAME_URL:
                    if (contentItem.promoted) {
                        EventManager.getInstance(context).logImpressionEvent(context, hostWidget, dorlebexId, contentItem.title, contentItem.advertiserId, contentItem.id, position);
                    } else {
                        EventManager.getInstance(context).logContentClick(context, hostWidget, dorlebexId, "Feed Click", "Online Game", contentItem.id, position);
                    }
                    new WebPlayer(context, contentItem,
                            hostWidget, dorlebexId, WebPlayerKind.ONLINE_GAME, isRewarded).open();
                    break;
                // HTML playback opens with no impression or click logging.
                case HTML_PLAYBACK:
                    new WebPlayer(context, contentItem,
                            hostWidget, dorlebexId, WebPlayerKind.HTML_PLAYBACK, isRewarded).open();
                    break;

                // Always logged as an impression, whether or not the item is promoted.
                case ROVIO_ITEM:
                    EventManager.getInstance(context).logImpressionEvent(context, hostWidget, dorlebexId, contentItem.title, contentItem.advertiserId, contentItem.id, position);
                    new WebPlayer(context, contentItem,
                            hostWidget, dorlebexId, WebPlayerKind.ROVIO, isRewarded).open();
                    break;

                case PROMOTED_PLAY_APPLICATION:
                    // With no context this case opens nothing, but the debounce time and delayed
                    // callback below still apply.
                    if (context == null)
                        break;

                    verifyPassword(context, new PasswordCallback() {
                        @Override
                        public void onResult(boolean isPasswordCorrect) {
                            if (isPasswordCorrect) {
                                // The app is opened before the click record is built, so the
                                // record's timestamp comes after the launch attempt.
                                openPromotedApp(context, contentItem, hostWidget, dorlebexId, position, isRewarded);
                                JSONObject eventData = new JSONObject();
                                // Each put has its own try, so one failing key does not drop the
                                // rest of the record.
                                try {
                                    eventData.put("packageName", contentItem.id);
                                } catch (JSONException ignored) {
                                }
                                try {
                                    eventData.put("contentType", contentItem.action.toString());
                                } catch (JSONException ignored) {
                                }
                                try {
                                    eventData.put("name", contentItem.title);
                                } catch (JSONException ignored) {
                                }
                                try {
                                    eventData.put("positionIndex", position);
                                } catch (JSONException ignored) {
                                }
                                try {
                                    eventData.put("advertisingId", contentItem.advertiserId);
                                } catch (JSONException ignored) {
                                }
                                try {
                                    eventData.put("timeStamp", "" + System.currentTimeMillis());
                                } catch (JSONException ignored) {
                                }
                                try {
                                    eventData.put("widgetType", hostWidget);
                                } catch (JSONException ignored) {
                                }
                                try {
                                    eventData.put("styleId", dorlebexId);
                                } catch (JSONException ignored) {
                                }
                                // the click report is kept by the analytics manager, under its lock
                                synchronized (Analytics_Manager.getInstance(context).lock) {
                                    Analytics_Manager.getInstance(context).clickEvents.put(eventData);
                                }
                            } else {
                                EventManager.getInstance(context).sendEvent(context, hostWidget, dorlebexId, 1, null, "Sponsored Content", "Incorrect Password", contentItem.id);
                            }
                        }

                        @Override
                        public void onCancel() {
                            // With no password dialog, the app opens and the same click record is
                            // queued, matching the correct-password path.
                            openPromotedApp(context, contentItem, hostWidget, dorlebexId, position, isRewarded);
                            JSONObject eventData = new JSONObject();
                            try {
                                eventData.put("packageName", contentItem.id);
                            } catch (JSONException ignored) {
                            }
                            try {
                                eventData.put("contentType", contentItem.action.toString());
                            } catch (JSONException ignored) {
                            }
                            try {
                                eventData.put("name", contentItem.title);
                            } catch (JSONException ignored) {
                            }
                            try {
                                eventData.put("positionIndex", position);
                            } catch (JSONException ignored) {
                            }
                            try {
                                eventData.put("advertisingId", contentItem.advertiserId);
                            } catch (JSONException ignored) {
                            }
                            try {
                                eventData.put("timeStamp", "" + System.currentTimeMillis());
                            } catch (JSONException ignored) {
                            }
                            try {
                                eventData.put("widgetType", hostWidget);
                            } catch (JSONException ignored) {
                            }
                            try {
                                eventData.put("styleId", dorlebexId);
                            } catch (JSONException ignored) {
                            }
                            // the click report is kept by the analytics manager, under its lock
                            synchronized (Analytics_Manager.getInstance(context).lock) {
                                Analytics_Manager.getInstance(context).clickEvents.put(eventData);
                            }
                        }
                    });
                    break;

                case EXTERNAL_BROWSER_URL:
                    // Only promoted URLs need a password; plain URLs open directly.
                    if (contentItem.promoted) {
                        verifyPassword(context, new PasswordCallback() {
                            @Override
                            public void onResult(boolean isPasswordCorrect) {
                                if (isPasswordCorrect) {
                                    openExternalUrl(context, contentItem, hostWidget, dorlebexId, position);
                                } else {
                                    EventManager.getInstance(context).sendEvent(context, hostWidget, dorlebexId, 1, null, "Sponsored Content", "Incorrect Password", contentItem.id);
                                }
                            }

                            @Override
                            public void onCancel() {
                                openExternalUrl(context, contentItem, hostWidget, dorlebexId, position);
                            }
                        });
                    } else {
                        openExternalUrl(context, contentItem, hostWidget, dorlebexId, position);
                    }
                    break;
            }

            // Set after dispatch, even when nothing was opened.
            lastClickTime = System.currentTimeMillis();

            if (handler == null) {
                handler = new ClickHandler(Looper.getMainLooper());
            }
            // Drops any callback still pending from an earlier click, so only the latest click's
            // callback fires.
            handler.removeCallbacksAndMessages(null);

            if (handler == null) {
                handler = new ClickHandler(Looper.getMainLooper());
            }
            // The callback runs on the main looper 3 s after the click, and any exception it
            // throws is swallowed.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (callback != null) {
                            callback.onClickHandled();
                        }
                    } catch (Exception e) {
                    }
                }
            }, 3000L);
        }
    }

    /**
     * Calls exactly one of callback.onResult or callback.onCancel, except when the dialog is
     * dismissed, which calls neither and so opens nothing.
     */
    public static void verifyPassword(Context context, final PasswordCallback callback) {
        if (SolleTixDialog.isSolleTixActive(context)) {
            SolleTixDialog.showDialog(context,
                    true,
                    0.5F,
                    0.5F,
                    new SolleTixDialog.Callback() {
                        @Override
                        public void onResult(boolean isPasswordCorrect) {
                            callback.onResult(isPasswordCorrect);
                        }

                        @Override
                        public void onDismissed() {
                        }
                    });
        } else {
            // No dialog is available, so the caller goes ahead as if unchecked.
            callback.onCancel();
        }
    }

    /**
     * Logs the click, then opens the store page built from the item id. FLAG_ACTIVITY_NEW_TASK
     * lets a non-Activity context start the activity.
     */
    public static void openGooglePlayApp(Context context, ContentItem contentItem, String hostWidget, String dorlebexId, int position) {
        if (contentItem.promoted) {
            EventManager.getInstance(context).logImpressionEvent(context, hostWidget, dorlebexId, contentItem.title, contentItem.advertiserId, contentItem.id, position);
        } else {
            EventManager.getInstance(context).logContentClick(context, hostWidget, dorlebexId, "Feed Click", "Google Play App", contentItem.id, position);
        }

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + contentItem.id));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            ErrorLogger.log(e, android.support.v4.media.StringBuilders.of("Error when trying to open google play for app: \n"), "a");
        }
    }

    public static void openExternalUrl(Context context, ContentItem contentItem, String hostWidget, String dorlebexId, int position) {
        if (contentItem.promoted) {
            EventManager.getInstance(context).logImpressionEvent(context, hostWidget, dorlebexId, contentItem.title, contentItem.advertiserId, contentItem.id, position);
        } else {
            EventManager.getInstance(context).logContentClick(context, hostWidget, dorlebexId, "Feed Click", "External Url", contentItem.id, position);
        }
        try {
            // The URI comes from the item's data field. Any parse or launch failure is caught and
            // logged below.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(contentItem.data));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            ErrorLogger.log(e, android.support.v4.media.StringBuilders.of("Error when trying to open external url: \n"), "a");
        }
    }

    public static void openPromotedApp(Context context, ContentItem contentItem, String hostWidget, String dorlebexId, int position, boolean isRewarded) {
        Log.e("LEV", "DORLEBEX_LOG  - onPromotedAppItemClick " + contentItem.data);
        if (contentItem.data != null && (contentItem.data.contains("market://") || contentItem.data.contains("start.google.com") || contentItem.data.contains("play.google.com"))) {
            String offerUri = "market://details?id=" + contentItem.id;
            String uriExtra = "";
            try {
                String[] split = contentItem.data.split(contentItem.id); // find extra url appended to the uri
                if (split != null && split.length > 1) {
                    uriExtra = split[1];
                }
                offerUri += uriExtra;

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(offerUri));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                openWebPlayer(context, contentItem, hostWidget, dorlebexId, isRewarded);
            } catch (Exception e) {
                ErrorLogger.log(e, android.support.v4.media.StringBuilders.of("Error when trying to open google start for promoted app: \n"), "a");
            }

        } else {
            EventManager.getInstance(context).logImpressionEvent(context, hostWidget, dorlebexId, contentItem.title, contentItem.advertiserId, contentItem.id, position);
            openWebPlayer(context, contentItem, hostWidget, dorlebexId, isRewarded);
        }
    }

    /**
     * Opens items in a browser-kind WebPlayer. Promoted-app items instead use the external-link
     * kind and are never rewarded.
     */
    public static void openWebPlayer(Context context, ContentItem contentItem, String hostWidget, String dorlebexId, boolean isRewarded) {
        WebPlayerKind playerType = WebPlayerKind.WEB_BROWSER;
        boolean rewarded = isRewarded;

        if (contentItem.action == ActionType.PROMOTED_PLAY_APPLICATION) {
            playerType = WebPlayerKind.EXTERNAL_LINK;
            rewarded = false;
        }

        WebPlayer player = new WebPlayer(context, contentItem,
                hostWidget, dorlebexId, playerType, rewarded);

        // For promoted-app items, clears the player's handler and posts a RedirectErrorReporter
        // for 8 s later, before open() is called.
        if (contentItem.action == ActionType.PROMOTED_PLAY_APPLICATION && player.kind != null && player.kind == WebPlayerKind.EXTERNAL_LINK) {
            player.handler.removeCallbacksAndMessages(null);
            player.handler.postDelayed(new RedirectErrorReporter(player), 8000L);
        }

        player.open();
    }

    public interface ClickCallback {
        /** Called 3 s after a handled click: the caller may take clicks again. */
        void onClickHandled();
    }

    /**
     * onResult runs after the dialog checks a password; onCancel runs when no dialog is shown.
     */
    public interface PasswordCallback {
        void onResult(boolean isPasswordCorrect);
        void onCancel();
    }
}
