/*
 * Checks small helpers: appenders that close one line into a shared buffer and start the next, the
 * accessibility accessor chosen for the running SDK, a reveal animation listener, the
 * install-referrer binder proxy, and a bridge that rewraps named Firebase components. The fakes
 * are a dynamic proxy that records each method called on it and a Binder subclass that plays the
 * remote service. With these the tests see exactly what each helper calls or sends.
 */
package internals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.firebase.components.ComponentRegistrar;
import e5.d_2;
import firebase.components.bridge.ComponentRegistrarBridge;
import installreferrer.InstallReferrerService;
import j6.ResultFuture;
import reflect.AccessibilityHelper;
import reflect.ModernAccessor;
import reveal.RevealAnimationListener;
import text.append.AppendIntHelper;
import text.append.AppendStringHelper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    @Test
    public void appendHelpersCopyTheFinishedLineAndStartANewOne() {
        StringBuffer out = new StringBuffer();
        // appendInt adds 3 and ";" to "pool ", copies the finished line "pool 3;" into out and
        // returns a builder holding "types ". appendStrings then closes that line as "types a,b;"
        // and returns "end".
        StringBuilder next = AppendIntHelper.appendInt(new StringBuilder("pool "), 3, ";", out, "types ");
        next = AppendStringHelper.appendStrings(next, "a,b", ";", out, "end");
        assertEquals("pool 3;types a,b;", out.toString());
        assertEquals("end", next.toString());
    }

    @Test
    public void accessorIsTheModernOneOnCurrentSdks() {
        // Robolectric runs at a recent SDK level, so the static impl is expected to be the modern
        // accessor.
        assertTrue(AccessibilityHelper.impl instanceof ModernAccessor);
    }

    @Test
    public void revealListenerBuildsCacheOnStartAndDestroysItOnEnd() {
        List<String> calls = new ArrayList<>();
        // The proxy records each interface method called on the widget and returns null. That is
        // enough because both calls expected here return void.
        CircularRevealWidget widget = (CircularRevealWidget) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {CircularRevealWidget.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        RevealAnimationListener listener = new RevealAnimationListener(widget);
        listener.onAnimationStart(new ValueAnimator());
        listener.onAnimationEnd(new ValueAnimator());
        // Exactly these two calls, in this order, show that start builds the cache, end destroys
        // it and nothing else on the widget is touched.
        assertEquals(Arrays.asList("buildCircularRevealCache", "destroyCircularRevealCache"), calls);
    }

    @Test
    public void installReferrerProxySendsTransactionOneAndReturnsTheReply() throws Exception {
        List<String> seen = new ArrayList<>();
        // The fake remote reads the request in the order the proxy writes it: the interface token,
        // then an int flag (non-zero for a present bundle), then the bundle. It replies with no
        // exception, a flag of 1 and the answer bundle, which the proxy must read back in the same
        // order.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                Bundle request = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                seen.add(code + ":" + request.getString("package_name"));
                Bundle answer = new Bundle();
                answer.putString("install_referrer", "utm_source=test");
                reply.writeNoException();
                reply.writeInt(1);
                answer.writeToParcel(reply, 0);
                return true;
            }
        };
        Bundle request = new Bundle();
        request.putString("package_name", "app.id");
        Bundle result = new InstallReferrerService.Stub.Proxy(remote).getInstallReferrer(request);
        // Code 1 shows getInstallReferrer sends the first transaction, and the package name
        // arriving intact shows the request bundle crossed the parcel.
        assertEquals(Collections.singletonList("1:app.id"), seen);
        assertEquals("utm_source=test", result.getString("install_referrer"));
    }

    @Test
    public void bridgeWrapsNamedFactoriesAndPassesNamelessComponentsThrough() {
        Object factory = new Object();
        Set<Object> deps = Collections.singleton("dep");
        // The two components differ only in their name and the fourth argument. The bridge is
        // expected to keep the name, the same dependency set and that number, and to replace the
        // factory with a wrapper.
        d_2<?> named = new d_2<>("fire-core", Collections.emptySet(), deps, 1, 0, factory, Collections.emptySet());
        d_2<?> nameless = new d_2<>(null, Collections.emptySet(), deps, 0, 0, factory, Collections.emptySet());
        ComponentRegistrar registrar = () -> Arrays.asList(named, nameless);
        // Order is kept: the named component comes back rebuilt at index 0, and the nameless one
        // comes back at index 1 as the very same object.
        List<d_2<?>> rebuilt = new ComponentRegistrarBridge().a(registrar);
        assertEquals(2, rebuilt.size());
        d_2<?> wrapped = rebuilt.get(0);
        assertEquals("fire-core", wrapped.a);
        assertSame(deps, wrapped.c);
        assertEquals(1, wrapped.d);
        // The new factory is a ResultFuture holding the name and the original component, whose
        // factory is still the first object.
        ResultFuture wrapper = (ResultFuture) wrapped.f;
        assertEquals("fire-core", wrapper.name);
        assertSame(factory, wrapper.component.f);
        assertSame(nameless, rebuilt.get(1));
    }
}
