/*
 * Turns a typeface request into a TypefaceResult. resolve shifts the requested weight by the
 * interceptor's offset and hands a TypefaceRequest to loadFontCached. loadFontCached checks the
 * shared FontCache.cache before it runs a RequestLambda producer. Every access to cache.b is
 * guarded by cache.a, which is held only around lookups and never while a font is produced.
 */
package font;

import app.backup.RequestLambda;
import app.backup.ResolverLambda;

import ads.bridge.CallbackHandler;
import ads.bridge.CallContext;

import M4.B_2;
import M4.z0_2;

import androidx.compose.ui.text.font.TypefaceRequestCache;

public final class TypefaceResolver implements FontResolver {
    public final CallbackHandler scope;
    public final FontResolveInterceptor interceptor;
    public final TypefaceRequestCache fontCache;
    public final FontExceptionHandlers handlerHolder;
    public final CallContext pendingQueue;

    public TypefaceResolver(CallbackHandler scope, FontResolveInterceptor interceptor) {
        TypefaceRequestCache fontCache = FontCache.cache;
        FontExceptionHandlers handlerHolder = new FontExceptionHandlers();
        // the coroutine scope built here is not kept
        B_2.b(FontExceptionHandlers.handler.plus(S0.i_2.a).plus(r4.i_2.a).plus(new z0_2(null)));
        CallContext pendingQueue = new CallContext(12);
        this.scope = scope;
        this.interceptor = interceptor;
        this.fontCache = fontCache;
        this.handlerHolder = handlerHolder;
        this.pendingQueue = pendingQueue;
        new ResolverLambda(this, 16);
    }

    public final TypefaceResult loadFontCached(TypefaceRequest request) {
        TypefaceRequestCache cache = this.fontCache;
        RequestLambda producer = new RequestLambda(22, this, request);
        // An entry whose loaded flag is false is passed to d, and the font is then produced again.
        synchronized ((K2.i_2) cache.a) {
            TypefaceResult cached = (TypefaceResult) ((j.r_2) cache.b).b(request);
            if (cached != null) {
                if (cached.loaded) {
                    return cached;
                }
                TypefaceResult remove = (TypefaceResult) ((j.r_2) cache.b).d(request);
            }
        }
        TypefaceResult invoke;
        try {
            // Any Exception from the producer is rethrown as an IllegalStateException with the
            // cause attached, and c is not reached.
            invoke = (TypefaceResult) producer.invoke(new RequestLambda(23, cache, request));
        } catch (Exception e) {
            throw new IllegalStateException("Could not load font", e);
        }
        // The lock was released while loading, so b is asked again; c is called only if b still
        // yields null and the new result is loaded.
        synchronized ((K2.i_2) cache.a) {
            if (((j.r_2) cache.b).b(request) == null && invoke.loaded) {
                ((j.r_2) cache.b).c(request, invoke);
            }
        }
        return invoke;
    }

    public final TypefaceResult resolve(TypefaceFamily family, FontWeight fontWeight, int style, int synthesis) {
        FontResolveInterceptor resolveFontCallback = this.interceptor;
        resolveFontCallback.getClass();

        // Example: weight 400 with an offset of 300 gives 700, which f5.d_2.p receives together
        // with 1 and 1000 before a new FontWeight is built.
        if (resolveFontCallback.fontWeightAdjustment != 0) {
            if (resolveFontCallback.fontWeightAdjustment != Integer.MAX_VALUE) {
                fontWeight = new FontWeight(f5.d_2.p(fontWeight.weight + resolveFontCallback.fontWeightAdjustment, 1, 1000));
            }
        }

        // getClass throws NullPointerException if scope is null; the request carries null as its
        // last argument.
        this.scope.getClass();
        return loadFontCached(new TypefaceRequest(family, fontWeight, style, synthesis, null));
    }

}
