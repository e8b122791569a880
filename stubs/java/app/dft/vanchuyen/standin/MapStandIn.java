/*
 * Stand-in for the map renderer of Google Play services, which cannot run here (SupportMapFragment /
 * MapView.getMapAsync never call back without Play services). play-services-maps 17.0.0 builds every
 * GoogleMap, Marker, Polyline, Projection, CameraUpdate and BitmapDescriptor on delegates that its
 * creator (held by com.google.android.gms.maps.internal.zzbz) makes inside Play services. install()
 * puts a creator of plain in-memory delegates there, so the library's own classes run: getMapAsync
 * hands the app a GoogleMap whose camera, markers, polylines, map type, padding and listeners keep
 * their state; CameraUpdateFactory and BitmapDescriptorFactory work; the projection is Web Mercator
 * over the map view's size. Camera moves report started/move/idle to the app's listeners on the main
 * looper, as the map does. Runs and tests call install() before the first screen (AppDriver does),
 * and act as the user with drag(), click(), clickMarker() on the map of a screen (of(activity)).
 */
package app.dft.vanchuyen.standin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.IMapViewDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class MapStandIn {
    private static final Map<Activity, MapStandIn> BY_ACTIVITY = new WeakHashMap<>();
    private static MapStandIn last;
    private static int nextId;

    /** A camera update as CameraUpdateFactory made it: the new position, given the map it moves. */
    private interface Move {
        CameraPosition to(MapStandIn map);
    }

    /** A marker or polyline on the map: its properties as the app set them. */
    public static final class Shape {
        final Map<String, Object> props = new HashMap<>();
        final int id = ++nextId;
        boolean removed;

        public Object get(String property) {
            return props.get(property);
        }

        public LatLng position() {
            return (LatLng) props.get("Position");
        }

        public String title() {
            return (String) props.get("Title");
        }

        public boolean visible() {
            return !Boolean.FALSE.equals(props.get("Visible"));
        }

        public boolean infoWindowShown() {
            return Boolean.TRUE.equals(props.get("InfoWindowShown"));
        }

        /** What the icon was made from (a Bitmap, a resource id, an asset name; "default" for the default marker). */
        public Object icon() {
            Object icon = props.get("Icon");
            return icon instanceof IObjectWrapper ? ObjectWrapper.unwrap((IObjectWrapper) icon) : null;
        }

        @SuppressWarnings("unchecked")
        public List<LatLng> points() {
            List<LatLng> points = (List<LatLng>) props.get("Points");
            return points == null ? new ArrayList<>() : points;
        }

        public int color() {
            Object color = props.get("Color");
            return color == null ? 0xff000000 : (Integer) color;
        }

        public boolean removed() {
            return removed;
        }
    }

    public final Activity activity;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Object[]> listeners = new HashMap<>();
    private final Map<String, Object> settings = new HashMap<>();
    private final List<Shape> markers = new ArrayList<>();
    private final List<Shape> polylines = new ArrayList<>();
    private final Map<Object, Shape> shapeOf = new HashMap<>();
    private final IGoogleMapDelegate delegate;
    private View view;
    private CameraPosition camera;
    private int mapType = GoogleMap.MAP_TYPE_NORMAL;
    private int[] padding = {0, 0, 0, 0};
    private boolean eventPending;
    private int pendingReason;

    private MapStandIn(Activity activity, GoogleMapOptions options) {
        this.activity = activity;
        CameraPosition start = options == null ? null : options.getCamera();
        camera = start != null ? start : new CameraPosition(new LatLng(0, 0), 2, 0, 0);
        delegate = proxy(IGoogleMapDelegate.class, (p, m, a) -> onMap(m, a));
        if (activity != null) BY_ACTIVITY.put(activity, this);
        last = this;
    }

    /** Puts the stand-in's creator where play-services-maps looks for Play services' one. */
    public static synchronized void install(Context context) {
        try {
            Field creator = null;
            for (Field f : Class.forName("com.google.android.gms.maps.internal.zzbz").getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && IInterface.class.isAssignableFrom(f.getType())) creator = f;
            }
            creator.setAccessible(true);
            Object current = creator.get(null);
            if (current == null || !Proxy.isProxyClass(current.getClass())) {
                creator.set(null, proxy(creator.getType(), (p, m, a) -> onCreator(m, a)));
            }
            MapsInitializer.initialize(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("play-services-maps changed: no creator field to hold the map stand-in", e);
        }
    }

    /** The map shown last in that screen (null if it has none yet). */
    public static MapStandIn of(Activity activity) {
        return BY_ACTIVITY.get(activity);
    }

    /** The map made last, in any screen. */
    public static MapStandIn last() {
        return last;
    }

    public CameraPosition camera() {
        return camera;
    }

    public int mapType() {
        return mapType;
    }

    /** The markers on the map now (not removed), in the order added. */
    public List<Shape> markers() {
        List<Shape> out = new ArrayList<>();
        for (Shape s : markers) if (!s.removed) out.add(s);
        return out;
    }

    /** The polylines on the map now (not removed), in the order added. */
    public List<Shape> polylines() {
        List<Shape> out = new ArrayList<>();
        for (Shape s : polylines) if (!s.removed) out.add(s);
        return out;
    }

    /** The user drags the map so that its centre is at target (the camera keeps its zoom). */
    public void drag(LatLng target) {
        camera = new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing);
        moved(GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE);
    }

    /** The user taps the map at a point. */
    public void click(LatLng point) {
        fire("setOnMapClickListener", point);
    }

    public void longClick(LatLng point) {
        fire("setOnMapLongClickListener", point);
    }

    /** The user taps a marker: the app's marker listener, else the marker's info window shows. */
    public void clickMarker(Shape marker) {
        Object handled = fire("setOnMarkerClickListener", markerProxy(marker));
        // When no listener returns true only the info window shows, while the real map by default
        // also moves the camera to the marker.
        if (!Boolean.TRUE.equals(handled)) marker.props.put("InfoWindowShown", true);
    }

    public void clickInfoWindow(Shape marker) {
        fire("setOnInfoWindowClickListener", markerProxy(marker));
    }

    private static Object onCreator(Method m, Object[] a) {
        Class<?> type = m.getReturnType();
        if (type == IMapFragmentDelegate.class) {
            MapStandIn map = new MapStandIn((Activity) ObjectWrapper.unwrap((IObjectWrapper) a[0]), null);
            return proxy(IMapFragmentDelegate.class, (p, mm, aa) -> map.onHost(mm, aa));
        }
        if (type == IMapViewDelegate.class) {
            Object context = ObjectWrapper.unwrap((IObjectWrapper) a[0]);
            MapStandIn map = new MapStandIn(context instanceof Activity ? (Activity) context : null, (GoogleMapOptions) a[1]);
            map.view = new FrameLayout((Context) context);
            return proxy(IMapViewDelegate.class, (p, mm, aa) -> map.onHost(mm, aa));
        }
        if (type == ICameraUpdateFactoryDelegate.class) {
            return proxy(ICameraUpdateFactoryDelegate.class, (p, mm, aa) -> ObjectWrapper.wrap(cameraUpdate(mm.getName(), aa)));
        }
        if (type.isInterface() && IInterface.class.isAssignableFrom(type)) {
            // BitmapDescriptorFactory's delegate: a descriptor holds what it was made from.
            return proxy(type, (p, mm, aa) -> ObjectWrapper.wrap(aa == null || aa.length == 0 ? "default" : aa[0]));
        }
        return defaultValue(type);
    }

    /** The map fragment's or map view's delegate: lifecycle, its view and getMapAsync. */
    private Object onHost(Method m, Object[] a) {
        switch (m.getName()) {
            case "getMap":
                return delegate;
            case "onInflate":
                GoogleMapOptions options = (GoogleMapOptions) a[1];
                if (options != null && options.getCamera() != null) camera = options.getCamera();
                return null;
            case "onCreateView":
                view = new FrameLayout(((LayoutInflater) ObjectWrapper.unwrap((IObjectWrapper) a[0])).getContext());
                return ObjectWrapper.wrap(view);
            case "getView":
                return ObjectWrapper.wrap(view);
            case "isReady":
                return true;
            case "getMapAsync":
                Object callback = a[0];
                main.post(() -> invoke(callback, m.getParameterTypes()[0], delegate));
                return null;
            default:
                return defaultValue(m.getReturnType());
        }
    }

    private Object onMap(Method m, Object[] a) {
        String name = m.getName();
        switch (name) {
            case "getCameraPosition":
                return camera;
            // This stub returns a fixed 21, while the real map's maximum zoom depends on the
            // location and the map type.
            case "getMaxZoomLevel":
                return 21f;
            case "getMinZoomLevel":
                return 2f;
            case "moveCamera":
                apply(a[0]);
                moved(GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
                return null;
            // In this stub the camera jumps to its new position at once, where the real map
            // animates over time; the callback's onFinish is posted to the main looper and
            // onCancel is never called.
            case "animateCamera":
            case "animateCameraWithCallback":
            case "animateCameraWithDurationAndCallback":
                apply(a[0]);
                moved(GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
                Object callback = a.length > 1 ? a[a.length - 1] : null;
                if (callback != null) main.post(() -> invokeNamed(callback, "onFinish"));
                return null;
            case "addMarker":
                return markerProxy(addMarker((MarkerOptions) a[0]));
            case "addPolyline":
                return polylineProxy(addPolyline((PolylineOptions) a[0]));
            case "clear":
                for (Shape s : markers) s.removed = true;
                for (Shape s : polylines) s.removed = true;
                return null;
            case "getMapType":
                return mapType;
            case "setMapType":
                mapType = (Integer) a[0];
                return null;
            // This projection ignores tilt and bearing, while the real one accounts for both.
            case "getProjection":
                return proxy(IProjectionDelegate.class, (p, mm, aa) -> onProjection(mm, aa));
            case "getUiSettings":
                return proxy(m.getReturnType(), (p, mm, aa) -> bag(settings, mm, aa));
            case "setPadding":
                padding = new int[]{(Integer) a[0], (Integer) a[1], (Integer) a[2], (Integer) a[3]};
                return null;
            case "setOnMapLoadedCallback":
                // The stand-in has nothing to load: the map is loaded as soon as the app asks.
                if (a[0] != null) main.post(() -> invoke(a[0], m.getParameterTypes()[0]));
                return null;
            case "getMapAsync":
                main.post(() -> invoke(a[0], m.getParameterTypes()[0], delegate));
                return null;
            // Here the style is ignored and true is returned, where the real setMapStyle returns
            // false for a style it cannot parse.
            case "setMapStyle":
            case "setIndoorEnabled":
                return true;
            default:
                if (name.startsWith("setOn") || name.equals("setInfoWindowAdapter")) {
                    listeners.put(name, new Object[]{m.getParameterTypes()[0], a[0]});
                    return null;
                }
                return bag(settings, m, a);
        }
    }

    private Shape addMarker(MarkerOptions o) {
        Shape s = new Shape();
        s.props.put("Position", o.getPosition());
        s.props.put("Title", o.getTitle());
        s.props.put("Snippet", o.getSnippet());
        BitmapDescriptor icon = o.getIcon();
        s.props.put("Icon", icon == null ? ObjectWrapper.wrap("default") : icon.zzb());
        s.props.put("Visible", o.isVisible());
        s.props.put("Draggable", o.isDraggable());
        s.props.put("Flat", o.isFlat());
        s.props.put("Rotation", o.getRotation());
        s.props.put("Alpha", o.getAlpha());
        s.props.put("ZIndex", o.getZIndex());
        markers.add(s);
        return s;
    }

    private Shape addPolyline(PolylineOptions o) {
        Shape s = new Shape();
        s.props.put("Points", new ArrayList<>(o.getPoints()));
        s.props.put("Width", o.getWidth());
        s.props.put("Color", o.getColor());
        s.props.put("ZIndex", o.getZIndex());
        s.props.put("Visible", o.isVisible());
        s.props.put("Geodesic", o.isGeodesic());
        s.props.put("Clickable", o.isClickable());
        s.props.put("Pattern", o.getPattern());
        polylines.add(s);
        return s;
    }

    private Object markerProxy(Shape s) {
        return shapeProxy(s, IGoogleMapDelegate.class, "addMarker", MarkerOptions.class);
    }

    private Object polylineProxy(Shape s) {
        return shapeProxy(s, IGoogleMapDelegate.class, "addPolyline", PolylineOptions.class);
    }

    private Object shapeProxy(Shape s, Class<?> owner, String adder, Class<?> options) {
        Object existing = null;
        for (Map.Entry<Object, Shape> e : shapeOf.entrySet()) if (e.getValue() == s) existing = e.getKey();
        if (existing != null) return existing;
        try {
            Class<?> type = owner.getMethod(adder, options).getReturnType();
            Object p = proxy(type, (pp, m, a) -> onShape(s, type, m, a));
            shapeOf.put(p, s);
            return p;
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object onShape(Shape s, Class<?> type, Method m, Object[] a) {
        String name = m.getName();
        Class<?>[] params = m.getParameterTypes();
        if (name.equals("remove")) {
            s.removed = true;
            return null;
        }
        if (name.equals("getId")) return (type == markerType() ? "m" : "pl") + s.id;
        if (name.equals("showInfoWindow") || name.equals("hideInfoWindow")) {
            s.props.put("InfoWindowShown", name.equals("showInfoWindow"));
            return null;
        }
        if (name.equals("setPoints")) {
            s.props.put("Points", new ArrayList<>((List<?>) a[0]));
            return null;
        }
        if (params.length == 1 && params[0] == type) return shapeOf.get(a[0]) == s;
        if (params.length == 0 && m.getReturnType() == int.class && name.startsWith("zz")) return s.id;
        // The two obfuscated IObjectWrapper members: the icon (markers' zzg) and the tag (zze / zzk).
        if (params.length == 1 && params[0] == IObjectWrapper.class) {
            s.props.put(name.equals("zzg") ? "Icon" : "Tag", a[0]);
            return null;
        }
        if (params.length == 0 && m.getReturnType() == IObjectWrapper.class) {
            Object tag = s.props.get("Tag");
            return tag != null ? tag : ObjectWrapper.wrap(null);
        }
        return bag(s.props, m, a);
    }

    private static Class<?> markerType() {
        try {
            return IGoogleMapDelegate.class.getMethod("addMarker", MarkerOptions.class).getReturnType();
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    private void apply(Object update) {
        Object move = ObjectWrapper.unwrap((IObjectWrapper) update);
        camera = ((Move) move).to(this);
    }

    /** Tells the app's camera listeners of a move once the main looper runs, as the map does (one idle per burst of moves). */
    private void moved(int reason) {
        pendingReason = reason;
        if (eventPending) return;
        eventPending = true;
        main.post(() -> {
            eventPending = false;
            fire("setOnCameraMoveStartedListener", pendingReason);
            fire("setOnCameraMoveListener");
            fire("setOnCameraChangeListener", camera);
            fire("setOnCameraIdleListener");
        });
    }

    private Object fire(String setter, Object... args) {
        Object[] l = listeners.get(setter);
        if (l == null || l[1] == null) return null;
        return invoke(l[1], (Class<?>) l[0], args);
    }

    /** Calls the one method of a listener interface of the library (the first, if it has several with that many arguments). */
    private static Object invoke(Object target, Class<?> iface, Object... args) {
        for (Method m : iface.getDeclaredMethods()) {
            if (m.getParameterCount() == args.length) {
                try {
                    return m.invoke(target, args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
                }
            }
        }
        throw new IllegalStateException("no method with " + args.length + " arguments in " + iface);
    }

    private static void invokeNamed(Object target, String name) {
        try {
            target.getClass().getMethod(name).invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- camera and projection: Web Mercator, 256 dp tiles, the map view's size ----

    private int width() {
        return view != null && view.getWidth() > 0 ? view.getWidth() : metrics().widthPixels;
    }

    private int height() {
        return view != null && view.getHeight() > 0 ? view.getHeight() : metrics().heightPixels;
    }

    private DisplayMetrics metrics() {
        Context context = view != null ? view.getContext() : activity;
        return context.getResources().getDisplayMetrics();
    }

    private double scale(float zoom) {
        return 256 * metrics().density * Math.pow(2, zoom);
    }

    private static double worldX(double lng) {
        return (lng + 180) / 360;
    }

    private static double worldY(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    private static LatLng fromWorld(double x, double y) {
        double lng = x * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(lat, lng);
    }

    private int centerX() {
        return padding[0] + (width() - padding[0] - padding[2]) / 2;
    }

    private int centerY() {
        return padding[1] + (height() - padding[1] - padding[3]) / 2;
    }

    private Point toScreen(LatLng p) {
        double s = scale(camera.zoom);
        return new Point((int) Math.round(centerX() + (worldX(p.longitude) - worldX(camera.target.longitude)) * s),
                (int) Math.round(centerY() + (worldY(p.latitude) - worldY(camera.target.latitude)) * s));
    }

    private LatLng fromScreen(Point p) {
        double s = scale(camera.zoom);
        return fromWorld(worldX(camera.target.longitude) + (p.x - centerX()) / s,
                worldY(camera.target.latitude) + (p.y - centerY()) / s);
    }

    private Object onProjection(Method m, Object[] a) {
        switch (m.getName()) {
            case "toScreenLocation":
                return ObjectWrapper.wrap(toScreen((LatLng) a[0]));
            case "fromScreenLocation":
                return fromScreen((Point) ObjectWrapper.unwrap((IObjectWrapper) a[0]));
            case "getVisibleRegion":
                LatLng nearLeft = fromScreen(new Point(0, height()));
                LatLng nearRight = fromScreen(new Point(width(), height()));
                LatLng farLeft = fromScreen(new Point(0, 0));
                LatLng farRight = fromScreen(new Point(width(), 0));
                return new VisibleRegion(nearLeft, nearRight, farLeft, farRight,
                        new LatLngBounds(nearLeft, farRight));
            default:
                return defaultValue(m.getReturnType());
        }
    }

    private static Move cameraUpdate(String name, Object[] a) {
        switch (name) {
            case "zoomIn":
                return map -> zoomed(map.camera, map.camera.zoom + 1);
            case "zoomOut":
                return map -> zoomed(map.camera, map.camera.zoom - 1);
            case "zoomTo":
                return map -> zoomed(map.camera, (Float) a[0]);
            case "zoomBy":
            // This stub ignores the focus point and zooms about the centre, while the real update
            // keeps the focus point fixed on screen.
            case "zoomByWithFocus":
                return map -> zoomed(map.camera, map.camera.zoom + (Float) a[0]);
            case "scrollBy":
                return map -> new CameraPosition(map.fromScreen(new Point(map.centerX() + Math.round((Float) a[0]),
                        map.centerY() + Math.round((Float) a[1]))), map.camera.zoom, map.camera.tilt, map.camera.bearing);
            case "newCameraPosition":
                return map -> (CameraPosition) a[0];
            case "newLatLng":
                return map -> new CameraPosition((LatLng) a[0], map.camera.zoom, map.camera.tilt, map.camera.bearing);
            case "newLatLngZoom":
                return map -> new CameraPosition((LatLng) a[0], clampZoom((Float) a[1]), map.camera.tilt, map.camera.bearing);
            // Before the map view is laid out this stub falls back to the display size, where the
            // real update throws an IllegalStateException.
            case "newLatLngBounds":
                return map -> fit(map, (LatLngBounds) a[0], map.width(), map.height(), (Integer) a[1]);
            case "newLatLngBoundsWithSize":
                return map -> fit(map, (LatLngBounds) a[0], (Integer) a[1], (Integer) a[2], (Integer) a[3]);
            default:
                throw new UnsupportedOperationException(name);
        }
    }

    private static CameraPosition zoomed(CameraPosition c, float zoom) {
        return new CameraPosition(c.target, clampZoom(zoom), c.tilt, c.bearing);
    }

    private static float clampZoom(float zoom) {
        return Math.max(2f, Math.min(21f, zoom));
    }

    /** The camera that shows the bounds whole in a width x height view less the padding. */
    private static CameraPosition fit(MapStandIn map, LatLngBounds b, int width, int height, int pad) {
        double x1 = worldX(b.southwest.longitude), x2 = worldX(b.northeast.longitude);
        if (x2 < x1) x2 += 1;
        double y1 = worldY(b.northeast.latitude), y2 = worldY(b.southwest.latitude);
        double unit = 256 * map.metrics().density;
        double zx = (x2 - x1) <= 0 ? 21 : Math.log(Math.max(1, width - 2 * pad) / ((x2 - x1) * unit)) / Math.log(2);
        double zy = (y2 - y1) <= 0 ? 21 : Math.log(Math.max(1, height - 2 * pad) / ((y2 - y1) * unit)) / Math.log(2);
        LatLng center = fromWorld(((x1 + x2) / 2) % 1, (y1 + y2) / 2);
        // This stub keeps the current bearing, while the real bounds update gives a camera with
        // bearing and tilt both 0.
        return new CameraPosition(center, clampZoom((float) Math.min(zx, zy)), 0, map.camera.bearing);
    }

    // ---- plain delegate plumbing ----

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            if (m.getDeclaringClass() == Object.class) {
                switch (m.getName()) {
                    case "equals":
                        return p == a[0];
                    case "hashCode":
                        return System.identityHashCode(p);
                    default:
                        return "stand-in " + type.getSimpleName();
                }
            }
            if (m.getName().equals("asBinder")) return null;
            return handler.invoke(p, m, a == null ? new Object[0] : a);
        });
    }

    /** A property kept under its name: setX(v) stores, getX() / isX() read back (or the type's default). */
    private static Object bag(Map<String, Object> props, Method m, Object[] a) {
        String name = m.getName();
        if (name.startsWith("set") && a.length >= 1) {
            props.put(name.substring(3), a.length == 1 ? a[0] : a.clone());
            return m.getReturnType() == boolean.class ? true : null;
        }
        String key = name.startsWith("get") ? name.substring(3) : name.startsWith("is") ? name.substring(2) : null;
        Object value = key == null ? null : props.get(key);
        if (value == null && key != null && m.getReturnType() == boolean.class && key.endsWith("Enabled")) return true;
        return value != null ? value : defaultValue(m.getReturnType());
    }

    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        if (type == long.class) return 0L;
        return null;
    }
}
