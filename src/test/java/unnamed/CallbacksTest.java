/*
 * Robolectric tests that each build a receiver and an argument, run one numbered LambdaDispatcher
 * selector or one small callback on them, and check the result or what a stub recorded. The
 * stubbed EventDispatcher keeps every event it is given, the stubbed Style and Layer keep the last
 * property set, and Promise stubs are plain lambdas that add to seen. Writing tests flush their
 * writer before reading the output, as OutputStreamWriter and BufferedWriter both hold text until
 * flushed. Main looper idling drives the handler test, so delayed tasks run only when the test
 * says so.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Menu;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.swmansion.rnscreens.Screen;
import com.swmansion.rnscreens.ScreenFragment;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.maps.Style;
import org.maplibre.android.style.layers.*;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallbacksTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Effects of callbacks, in call order.
     */
    private final List<Object> seen = new ArrayList<>();

    @Test
    public void indentedWriterSeparatesEntries() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        OutputStreamWriter writer = new OutputStreamWriter(bytes);
        JsonWriterState state = new JsonWriterState();
        // Both calls share one writer state: the first entry is written alone, and the second is
        // put after a newline and indentation.
        new LambdaDispatcher(state, 2, writer).invoke("a");
        new LambdaDispatcher(state, 2, writer).invoke("b");
        writer.flush();
        assertEquals("a\n          b", bytes.toString());
    }

    @Test
    public void orderedFlushWritesQueuedLinesUpToTheKey() throws Exception {
        StringQueue queue = new StringQueue();
        // More lines than the first buffer holds, so the ring grows
        for (String line : "a=1 b=2 c=3 d d d d d d".split(" ")) {
            queue.addLast(line);
        }
        StringWriter out = new StringWriter();
        BufferedWriter writer = new BufferedWriter(out);
        // "plain" has no key, so it is written alone and the queue is left as it was.
        new LambdaDispatcher(queue, 4, writer).invoke("plain");
        // "b=9" has key b, so the queued lines are written up to and including b=2, then b=9, each
        // ending in a newline, and c=3 becomes the head of the queue.
        new LambdaDispatcher(queue, 4, writer).invoke("b=9");
        writer.flush();
        assertEquals("plain\na=1\nb=2\nb=9\n", out.toString());
        assertEquals("c=3", queue.removeFirst());
    }

    @Test
    public void cancelledMainHandlerTaskNeverRuns() {
        HandlerHolder holder = new HandlerHolder();
        RunnableTask task = new RunnableTask(() -> seen.add("ran"));
        holder.mainHandler.postDelayed(task, 1000);
        // Selector 1 with an exception cancels the task posted on the main handler.
        new LambdaDispatcher(holder, 1, task).invoke(new RuntimeException());
        // Idling two seconds is past the task's one second delay, so it would have run had it
        // still been posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(seen.isEmpty());
    }

    /**
     * Null when no property was set on the layer, else the value inside the VisibilityValue.
     */
    private static Object visibility(Layer layer) {
        return layer.value == null ? null : ((VisibilityValue) layer.value).value;
    }

    @Test
    public void layerVisibilityMatchesSourceAndSourceLayer() {
        Layer bridges = new LineLayer("roads", "bridges");
        Layer tunnels = new FillLayer("roads", "tunnels");
        Layer hills = new HillshadeLayer("roads", "bridges");
        Layer rivers = new LineLayer("rivers", "bridges");
        Style style = new Style(List.of(bridges, tunnels, hills, rivers));
        // First pass: every layer whose source is "roads" is hidden, whatever its source layer.
        new LayerVisibilityFilter("roads", null, false).applyVisibility(style);
        new LayerVisibilityFilter("roads", "bridges", true).applyVisibility(style);
        // The second pass shows the line layer on source layer "bridges"; the hillshade layer
        // keeps "none" from the first pass although both of its ids match, and "tunnels" stays
        // hidden.
        assertEquals(List.of("visible", "none", "none"), List.of(visibility(bridges), visibility(tunnels), visibility(hills)));
        // The "rivers" layer has another source, so neither pass sets any property on it.
        assertNull(rivers.value);
    }

    @Test
    public void regionWillChangeReachesTheDispatcher() {
        EventDispatcher dispatcher = new EventDispatcher();
        MapController controller = new MapController(dispatcher, 7);
        // Records animated as 1 in the controller's region state and sends one MapEvent named
        // onRegionWillChange with payload true.
        new RegionChangeForwarder(controller).onRegionWillChange(1);
        MapController.MapEvent event = (MapController.MapEvent) dispatcher.events.get(0);
        assertEquals(List.of(1, "onRegionWillChange", true), List.of(controller.regionState.animated, event.name, event.payload));
    }

    @Test
    public void cameraCallSettlesThePromise() {
        CameraResult result = new CameraResult();
        // Selector 5, with no receiver, resolves the promise with the camera result once and
        // returns that same object.
        assertSame(result, new LambdaDispatcher(null, 5, (Promise) seen::add).invoke(result));
        assertEquals(List.of(result), seen);
    }

    @Test
    public void menuItemResultFollowsCancellation() {
        ToolbarStateHolder holder = new ToolbarStateHolder();
        // The consumer reads holder.cancelled when it is called, so true here means cancellation
        // is recorded before the result is passed on.
        new LambdaDispatcher(holder, 6, (ResultConsumer) result -> seen.add(holder.cancelled)).invoke(new MenuItemResult());
        assertEquals(List.of(true), seen);
    }

    @Test
    public void screenCheckIsFalseOnlyForActiveListedScreens() {
        ScreenHolder holder = new ScreenHolder();
        ScreenConfig config = new ScreenConfig();
        ScreenFragment top = new ScreenFragment(new Screen(ScreenActivityState.ON_TOP));
        ScreenFragment inactive = new ScreenFragment(new Screen(ScreenActivityState.INACTIVE));
        holder.activeScreen = top;
        config.screens.add(inactive);
        LambdaDispatcher check = new LambdaDispatcher(holder, 8, config);
        // The check gives false for the holder's active screen, and true both for the listed
        // inactive screen and for an unlisted screen that is on top.
        assertEquals(List.of(false, true, true), List.of(check.invoke(top), check.invoke(inactive),
                check.invoke(new ScreenFragment(new Screen(ScreenActivityState.ON_TOP)))));
    }

    @Test
    public void toolbarIconUpdatesTheMenu() {
        ToolbarHost host = new ToolbarHost(app, new ToolbarMenu(List.of(new ToolbarMenu.Item("save", "Save", null))));
        Menu menu = host.getMenu();
        ColorDrawable icon = new ColorDrawable(0xff336699);
        // Selector 9 sets the drawable as the icon of the menu item with id "save".
        new LambdaDispatcher(host, 9, "save").invoke(new IconStateDrawable(icon));
        assertSame(icon, menu.getItem(0).getIcon());
        ToolbarMenu before = host.getToolbarMenu();
        // An id with no menu item leaves the same toolbar menu object in place.
        new LambdaDispatcher(host, 9, "unknown").invoke(IconStateEmpty.INSTANCE);
        assertSame(before, host.getToolbarMenu());
        host.isUpdating = true;
        // While isUpdating is set, the toolbar menu object is replaced, yet the item keeps the
        // icon it had before.
        new LambdaDispatcher(host, 9, "save").invoke(new IconStateDrawable(new ColorDrawable()));
        assertNotSame(before, host.getToolbarMenu());
        assertSame(icon, menu.getItem(0).getIcon());
    }

    @Test
    public void toolbarEventReachesTheDispatcher() {
        EventDispatcher dispatcher = new EventDispatcher();
        ToolbarView view = new ToolbarView(app, new ToolbarMenu(List.of()), new EventEmitterHolder(dispatcher, new ReactContext(app, 11), 42));
        ToolbarEventEmitter emitter = new ToolbarEventEmitter();
        // Selector 11 sends one event carrying the surface id of the ReactContext (11), the view
        // id 42, the emitter and the text "onPress".
        new LambdaDispatcher(emitter, 11, "onPress").invoke(view);
        ToolbarEvent event = (ToolbarEvent) dispatcher.events.get(0);
        assertEquals(List.of(1, 11, 42, emitter, "onPress"), List.of(dispatcher.events.size(), event.surfaceId, event.viewId, event.emitter, event.text));
    }
}
