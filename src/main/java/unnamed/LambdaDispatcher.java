/*
 * Bundles seventeen numbered callbacks plus a default into one Function1 class, choosing the body
 * by the integer kind fixed at construction. Each instance captures two values, target and
 * argument, and receives a third at invoke time. The chosen branch casts all three to the types it
 * expects, so a kind paired with mismatched objects fails with ClassCastException. Most branches
 * return UnitResult.INSTANCE; the screen branch returns a Boolean, the workspec state update
 * returns an Integer and the camera branch returns the module call's own result. Branches cover
 * delegate inserts into a database, workspec SQL updates, streaming text writers, a location
 * fallback, toolbar state and screen checks.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.location.Location;

import com.Colota.location.LocationProvider;
import com.Colota.service.LocationForegroundService;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.swmansion.rnscreens.ScreenFragment;

import java.io.BufferedWriter;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.maplibre.reactnative.components.camera.MLRNCameraModule;

public final class LambdaDispatcher implements Function1 {

    /**
     * Selects the branch in invoke: 0 to 16 pick their own case, and any other value, including
     * negatives, falls to the default insert branch.
     */
    public final int kind;
    /**
     * Captured when the callback is built; the runtime types of target and argument must match
     * what the chosen kind casts them to.
     */
    public final Object target;
    public final Object argument;

    public LambdaDispatcher(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * A null arg passes the cast, but in most branches the getClass() call that follows turns it
     * into an immediate NullPointerException before any side effect.
     */
    @Override
    public final Object invoke(Object arg) {
        try {
            switch (kind) {
                case 0:
                    WorkerHolder workerHolder = (WorkerHolder) target;
                    WorkSpecHolder workSpecHolder = (WorkSpecHolder) argument;
                    SqlDatabase sqlDatabase = (SqlDatabase) arg;
                    sqlDatabase.getClass();
                    // Hands the database and the captured object to the holder's delegate; kinds
                    // 7, 10, 12, 13, 16 and the default repeat this pattern with other holder
                    // types.
                    workerHolder.delegate.insert(sqlDatabase, workSpecHolder);
                    return UnitResult.INSTANCE;
                case 1:
                    HandlerHolder handlerHolder = (HandlerHolder) target;
                    RunnableTask runnableTask = (RunnableTask) argument;
                    Throwable th = (Throwable) arg;
                    // The received Throwable is not used; only the captured runnable is removed
                    // from the main handler's queue, so it will not run if it is still pending.
                    handlerHolder.mainHandler.removeCallbacks(runnableTask);
                    return UnitResult.INSTANCE;
                case 2:
                    JsonWriterState jsonWriterState = (JsonWriterState) target;
                    Writer writer = (OutputStreamWriter) argument;
                    String str = (String) arg;
                    str.getClass();
                    // first is state kept on the holder across calls, so every entry after the
                    // first is prefixed with a newline and indentation; for "a" then "b" the
                    // writer receives "a", then the separator and "b".
                    if (!jsonWriterState.first) {
                        writer.write("\n          ");
                    }
                    writer.write(str);
                    jsonWriterState.first = false;
                    return UnitResult.INSTANCE;
                case 3:
                    LocationForegroundService locationForegroundService = (LocationForegroundService) target;
                    Function2 function2 = (Function2) argument;
                    Location location = (Location) arg;
                    // Cleared before the location is examined, on both the direct and the fallback
                    // path.
                    locationForegroundService.isFetchingLocation = false;
                    // A non-null, usable fix goes straight to the callback with TRUE; a null or
                    // unusable one falls back to the provider's last known location, with the
                    // callback wrapped in SingleResultCallback.
                    if (location != null && LocationForegroundService.isLocationUsable(location)) {
                        function2.invoke(location, Boolean.TRUE);
                    } else {
                        SingleResultCallback singleResultCallback = new SingleResultCallback(function2, 1);
                        LocationProvider locationProvider = locationForegroundService.locationProvider;
                        if (locationProvider == null) {
                            // Without a provider the fallback cannot run, so fail reports the
                            // missing locationProvider property instead of invoking the callback.
                            PropertyChecks.fail("locationProvider");
                            throw null;
                        }
                        locationProvider.getLastLocation(new LocationCallbackAdapter(locationForegroundService, singleResultCallback), new LocationCallbackAdapter(singleResultCallback, 2));
                    }
                    return UnitResult.INSTANCE;
                case 4:
                    StringQueue stringQueue = (StringQueue) target;
                    BufferedWriter bufferedWriter = (BufferedWriter) argument;
                    String str2 = (String) arg;
                    str2.getClass();
                    // Only lines that yield a key can release queued lines; a line whose key is
                    // null is appended without flushing anything.
                    String lineKey = VersionParser.parse(str2);
                    if (lineKey != null) {
                        // Flush queued lines whose key sorts at or before this line's key
                        while (true) {
                            String firstOrNull = (String) (stringQueue.isEmpty() ? null : stringQueue.elements[stringQueue.head]);
                            if (firstOrNull == null) {
                                break;
                            }
                            String headKey = VersionParser.parse(firstOrNull);
                            // Stops at the first queued line with no key or with a key sorting
                            // after this line's key; equal keys flush the queued line first.
                            // Example: queued keys "a" and "c" with line key "b" write "a", keep
                            // "c" queued, then write the line.
                            if (headKey == null || headKey.compareTo(lineKey) > 0) {
                                break;
                            }
                            bufferedWriter.append((CharSequence) stringQueue.removeFirst()).append('\n');
                        }
                    }
                    // The current line is written after any flushed queued lines, each terminated
                    // by a newline.
                    bufferedWriter.append(str2).append('\n');
                    return UnitResult.INSTANCE;
                case 5:
                    // Unlike most branches, returns the module call's own result instead of
                    // UnitResult.
                    return MLRNCameraModule.a((ReadableMap) this.target, (Promise) this.argument, (CameraResult) arg);
                case 6:
                    ToolbarStateHolder toolbarStateHolder = (ToolbarStateHolder) target;
                    ResultConsumer resultConsumer = (ResultConsumer) argument;
                    MenuItemResult menuItemResult = (MenuItemResult) arg;
                    // Cancels the toolbar holder first, so the consumer receives the menu item
                    // result only after that cancellation.
                    toolbarStateHolder.cancel(null);
                    resultConsumer.accept(menuItemResult);
                    return UnitResult.INSTANCE;
                case 7:
                    WorkerStateHolder workerStateHolder = (WorkerStateHolder) target;
                    WorkerCallback workerCallback = (WorkerCallback) argument;
                    SqlDatabase sqlDatabase2 = (SqlDatabase) arg;
                    sqlDatabase2.getClass();
                    workerStateHolder.delegate.insert(sqlDatabase2, workerCallback);
                    return UnitResult.INSTANCE;
                case 8:
                    ScreenHolder screenHolder = (ScreenHolder) target;
                    ScreenConfig screenConfig = (ScreenConfig) argument;
                    ScreenNode screenNode = (ScreenNode) arg;
                    screenNode.getClass();
                    // Returns FALSE only when the node is the active screen or listed in the
                    // config, and its activity state is not INACTIVE; every other node yields
                    // TRUE.
                    if ((screenNode == screenHolder.activeScreen || ListHelper.contains(screenConfig.screens, screenNode)) && ((ScreenFragment) screenNode).U().getActivityState() != ScreenActivityState.INACTIVE) {
                        return Boolean.FALSE;
                    }
                    return Boolean.TRUE;
                case 9:
                    ToolbarHost toolbarHost = (ToolbarHost) target;
                    String key = (String) argument;
                    IconState iconState = (IconState) arg;
                    iconState.getClass();
                    Drawable drawable;
                    // An empty icon state reuses the drawable already stored for this key, which
                    // is null if none was stored, and leaves the map unchanged.
                    if (iconState.equals(IconStateEmpty.INSTANCE)) {
                        drawable = (Drawable) toolbarHost.drawables.get(key);
                    } else {
                        if (!(iconState instanceof IconStateDrawable)) {
                            WhenBranches.unreachable();
                            return null;
                        }
                        Map drawableMap = toolbarHost.drawables;
                        drawable = ((IconStateDrawable) iconState).drawable;
                        drawableMap.getClass();
                        Map updatedMap;
                        // Builds a new map instead of mutating the old one; the empty case yields
                        // an immutable singleton map, which is why later updates copy into a
                        // LinkedHashMap before putting.
                        if (drawableMap.isEmpty()) {
                            updatedMap = Collections.singletonMap(key, drawable);
                        } else {
                            updatedMap = new LinkedHashMap(drawableMap);
                            updatedMap.put(key, drawable);
                        }
                        toolbarHost.drawables = updatedMap;
                    }
                    ToolbarMenu menu = toolbarHost.getToolbarMenu();
                    menu.getClass();
                    key.getClass();
                    List menuItems = menu.items;
                    List updatedItems = ToolbarMenu.withIcon(menuItems, key, drawable);
                    ToolbarMenu updatedMenu;
                    // Identity comparison: an unchanged item list keeps the same menu object, so
                    // the store and refresh below run only when a new menu was built.
                    if (updatedItems != menuItems) {
                        updatedMenu = ToolbarMenu.withItems(menu, updatedItems);
                    } else {
                        updatedMenu = menu;
                    }
                    if (updatedMenu != menu) {
                        toolbarHost.setToolbarMenu(updatedMenu);
                        // While isUpdating is set, the new menu is stored but the refresh is
                        // skipped.
                        if (!toolbarHost.isUpdating) {
                            toolbarHost.refresh();
                        }
                    }
                    return UnitResult.INSTANCE;
                case 10:
                    WorkerHolderB workerHolderB = (WorkerHolderB) target;
                    WorkerCallbackB workerCallbackB = (WorkerCallbackB) argument;
                    SqlDatabase sqlDatabase3 = (SqlDatabase) arg;
                    sqlDatabase3.getClass();
                    workerHolderB.delegate.insert(sqlDatabase3, workerCallbackB);
                    return UnitResult.INSTANCE;
                case 11:
                    ToolbarEventEmitter toolbarEventEmitter = (ToolbarEventEmitter) target;
                    String text = (String) argument;
                    ToolbarView toolbarView = (ToolbarView) arg;
                    toolbarView.getClass();
                    toolbarEventEmitter.getClass();
                    // The event carries the React surface id of the emitter's context, its view
                    // id, the captured emitter and the captured string, and is handed to the
                    // dispatcher.
                    EventEmitterHolder eventEmitter = toolbarView.getEventEmitter();
                    eventEmitter.getClass();
                    eventEmitter.dispatcher.f(new ToolbarEvent(SurfaceIdHelper.getSurfaceId(eventEmitter.context), eventEmitter.viewId, toolbarEventEmitter, text));
                    return UnitResult.INSTANCE;
                case 12:
                    WorkerHolderC workerHolderC = (WorkerHolderC) target;
                    WorkerCallbackC workerCallbackC = (WorkerCallbackC) argument;
                    SqlDatabase sqlDatabase4 = (SqlDatabase) arg;
                    sqlDatabase4.getClass();
                    workerHolderC.delegate.insert(sqlDatabase4, workerCallbackC);
                    return UnitResult.INSTANCE;
                case 13:
                    WorkerHolderD workerHolderD = (WorkerHolderD) target;
                    WorkerCallbackD workerCallbackD = (WorkerCallbackD) argument;
                    SqlDatabase sqlDatabase5 = (SqlDatabase) arg;
                    sqlDatabase5.getClass();
                    workerHolderD.delegate.insert(sqlDatabase5, workerCallbackD);
                    return UnitResult.INSTANCE;
                case 14:
                    WorkUpdateCall workUpdateCall = (WorkUpdateCall) target;
                    String workSpecId = (String) argument;
                    SqlDatabase sqlDatabase6 = (SqlDatabase) arg;
                    sqlDatabase6.getClass();
                    // Sets the state column of the workspec row whose id is the captured string,
                    // then returns the change count from DbUpdateUtil.changes as an Integer.
                    SqlStatement statement = sqlDatabase6.compileStatement("UPDATE workspec SET state=? WHERE id=?");
                    try {
                        statement.bindState(WorkSpecIdResolver.stateOf(workUpdateCall), 1);
                        statement.bindString(2, workSpecId);
                        statement.executeUpdateDelete();
                        return Integer.valueOf(DbUpdateUtil.changes(sqlDatabase6));
                    } finally {
                        // Closed in finally so the compiled statement is released even when
                        // binding or execution throws.
                        statement.close();
                    }
                case 15:
                    DataHolder dataHolder = (DataHolder) target;
                    String outputWorkSpecId = (String) argument;
                    SqlDatabase sqlDatabase7 = (SqlDatabase) arg;
                    sqlDatabase7.getClass();
                    // Stores the serialized captured data in the output column of the row with the
                    // captured id; unlike kind 14 it returns UnitResult, not a count.
                    SqlStatement statement2 = sqlDatabase7.compileStatement("UPDATE workspec SET output=? WHERE id=?");
                    try {
                        statement2.bindBlob(1, DataSerializer.serialize(dataHolder));
                        statement2.bindString(2, outputWorkSpecId);
                        statement2.executeUpdateDelete();
                    } finally {
                        statement2.close();
                    }
                    return UnitResult.INSTANCE;
                case 16:
                    WorkerHolderE workerHolderE = (WorkerHolderE) target;
                    WorkerCallbackE workerCallbackE = (WorkerCallbackE) argument;
                    SqlDatabase sqlDatabase8 = (SqlDatabase) arg;
                    sqlDatabase8.getClass();
                    workerHolderE.delegate.insert(sqlDatabase8, workerCallbackE);
                    return UnitResult.INSTANCE;
                default:
                    WorkerHolderF workerHolderF = (WorkerHolderF) target;
                    WorkerCallbackF workerCallbackF = (WorkerCallbackF) argument;
                    SqlDatabase sqlDatabase9 = (SqlDatabase) arg;
                    sqlDatabase9.getClass();
                    workerHolderF.delegate.insert(sqlDatabase9, workerCallbackF);
                    return UnitResult.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only satisfies the compiler,
            // and the original throwable, checked or not, propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. IOException from the writers) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
