/*
 * Maps a fixed switchIndex to one of twenty-nine composable bodies, or to a catch-all, and runs
 * that body each time invoke gets a receiver, a composer and an Int of flags. Every branch has the
 * same shape: it casts the three arguments, passes bit 0 of the Int and a test on bits 0x11 to the
 * composer's K, and then either emits content or calls N(). The content is a label passed to
 * g3_2.b, sometimes after an image from M0_2.b and a gap from t.c_2.d. Other branches emit a
 * LoadingState, an EmptyState or W1_2.a inside a box. Four branches build their vector images once
 * and keep them in static fields that every instance shares.
 */
package app.koma.lambda

import E3.e4_2
import K.M0_2
import K.W1_2
import K.g3_2
import K.m3
import K.n3_2
import K0.L_2
import O.k0_2
import app.reader.ui.EmptyState
import app.reader.ui.LoadingState
import h0.N_2
import n0.G_2
import t.f0_2
import x0.J_2

// Composable content lambdas for buttons and list items, selected by switchIndex.
class ScreenContentLambda(@JvmField val switchIndex: Int) : B4.f_2 {
    /**
     * The branch depends only on switchIndex, so one instance always renders the same content, and
     * each call only casts and reads the three arguments. Every branch returns Unit. Any index
     * outside 0 to 28, negative ones included, goes to the else branch at the end.
     */
    override operator fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any {
        // Every size, gap and padding modifier below starts from baseModifier, except the outer
        // modifier in branches 10 and 12, which starts from
        // androidx.compose.foundation.layout.d_2.a.
        val baseModifier = a0.o_2.a
        when (switchIndex) {
            0 -> {
                // The cast throws ClassCastException if the receiver is not an f0_2. Branches 5,
                // 6, 16, 17 and 23 expect a v.c_2 instead, branches 10 and 12 expect a w.l_2, and
                // branch 13 expects a t.r_2.
                arg0 as f0_2
                val `$composer` = arg1 as O.o_2
                val `$dirty1` = arg2 as Int

                // The first argument is bit 0 of $dirty1. The second is false only when bits 0x11
                // read exactly 16. For $dirty1 = 16, 16 and 0x11 gives 16, so the second argument
                // is false and the first is 0. For $dirty1 = 17 the masked value is 17, so the
                // second is true and the first is 1. For $dirty1 = 0 the second is true and the
                // first is 0. Every branch repeats this test unchanged.
                if (`$composer`.K(`$dirty1` and 1, (`$dirty1` and 0x11) != 16)) {
                    // Only the label and the composer carry data here. Every other slot gets null,
                    // zero or false, and the call ends with 6, 0, 131070, as every plain label
                    // branch does.
                    g3_2.b("Update Sekarang", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, `$composer`, 6, 0, 131070)
                } else {
                    // When K returns false, N() is the only call this branch makes and nothing
                    // else is emitted.
                    `$composer`.N()
                }
                return Unit

            }

            1 -> {
                arg0 as f0_2
                val `$composer` = arg1 as O.o_2
                val `$dirty1` = arg2 as Int

                if (`$composer`.K(`$dirty1` and 1, (`$dirty1` and 0x11) != 16)) {
                    // This branch differs from branch 0 only in its label string.
                    g3_2.b("Nanti", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, `$composer`, 6, 0, 131070)
                } else {
                    `$composer`.N()
                }
                return Unit

            }

            2 -> {
                arg0 as f0_2
                val `$composer` = arg1 as O.o_2
                val `$dirty1` = arg2 as Int

                if (`$composer`.K(`$dirty1` and 1, (`$dirty1` and 0x11) != 16)) {
                    // Branch 2 emits three things in order: M0_2.b with the value from m5.b_2.w(),
                    // a null second argument and size value 18; then t.c_2.d with gap value 6;
                    // then the label. Branch 22 has the same label without the first two calls.
                    M0_2.b(m5.b_2.w(), null, androidx.compose.foundation.layout.d_2.i(baseModifier, 18), 0L, `$composer`, 432, 8)
                    // The gap value is 6 here and in branches 27, 28 and else, and 4 in branches
                    // 7, 8 and 18.
                    t.c_2.d(`$composer`, androidx.compose.foundation.layout.d_2.m(baseModifier, 6))
                    g3_2.b("Coba lagi", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, `$composer`, 6, 0, 131070)
                } else {
                    `$composer`.N()
                }
                return Unit

            }

            3 -> {
                arg0 as f0_2
                val `$composer` = arg1 as O.o_2
                val `$dirty1` = arg2 as Int

                if (`$composer`.K(`$dirty1` and 1, (`$dirty1` and 0x11) != 16)) {
                    // This branch only passes the label, as it stands, to g3_2.b.
                    g3_2.b("Pilih Belum Diunduh", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, `$composer`, 6, 0, 131070)
                } else {
                    `$composer`.N()
                }
                return Unit

            }

            4 -> {
                arg0 as f0_2
                val `$composer` = arg1 as O.o_2
                val `$dirty1` = arg2 as Int

                if (`$composer`.K(`$dirty1` and 1, (`$dirty1` and 0x11) != 16)) {
                    // Branch 19 is identical, so indices 4 and 19 render the same label.
                    g3_2.b("Bersihkan", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, `$composer`, 6, 0, 131070)
                } else {
                    `$composer`.N()
                }
                return Unit

            }

            5 -> {
                arg0 as v.c_2
                val `$composer` = arg1 as O.o_2
                val `$dirty1` = arg2 as Int

                if (`$composer`.K(`$dirty1` and 1, (`$dirty1` and 0x11) != 16)) {
                    // The receiver here is a v.c_2. LoadingState gets the message, null, the
                    // composer and then 6 and 2. Branch 16 makes the same call with only the
                    // message changed.
                    LoadingState("Memuat detail komik…", null, `$composer`, 6, 2)
                } else {
                    `$composer`.N()
                }
                return Unit

            }

            6 -> {
                arg0 as v.c_2
                val `$composer` = arg1 as O.o_2
                val `$dirty1` = arg2 as Int

                if (`$composer`.K(`$dirty1` and 1, (`$dirty1` and 0x11) != 16)) {
                    // EmptyState gets two strings, then null, the composer and 54. Branch 17 makes
                    // the same call with different text.
                    EmptyState("Chapter tidak ditemukan", "Coba hapus kata kunci pencarian chapter.", null, `$composer`, 54)
                } else {
                    `$composer`.N()
                }
                return Unit

            }

            7 -> {
                arg0 as f0_2
                val `$composer` = arg1 as O.o_2
                val `$dirty1` = arg2 as Int

                if (`$composer`.K(`$dirty1` and 1, (`$dirty1` and 0x11) != 16)) {
                    // The static field U2.g_2.e is read first, so the build below runs only while
                    // that field is still null. Branch 27 uses the f field of the same holder.
                    var icon = U2.g_2.e
                    // Build and cache the Rounded.Favorite icon on first use.
                    if (icon == null) {
                        // The builder gets the icon name, four 24.0f values, then 0L, 0, false and
                        // 96. The other three image builders pass the same numbers and differ only
                        // in name and path calls.
                        val builder = n0.e_2("Rounded.Favorite", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = G_2.a
                        val fill = N_2(h0.q_2.b)
                        // The path is created with 24 and false. The calls that follow run in
                        // sequence, and that sequence is the outline, so reordering, dropping or
                        // changing any coordinate changes the drawn shape.
                        val path = e4_2(24, false)
                        path.r(13.35f, 20.13f)
                        path.k(-0.76f, 0.69f, -1.93f, 0.69f, -2.69f, -0.01f)
                        path.q(-0.11f, -0.1f)
                        path.j(5.3f, 15.27f, 1.87f, 12.16f, 2.0f, 8.28f)
                        path.k(0.06f, -1.7f, 0.93f, -3.33f, 2.34f, -4.29f)
                        path.k(2.64f, -1.8f, 5.9f, -0.96f, 7.66f, 1.1f)
                        path.k(1.76f, -2.06f, 5.02f, -2.91f, 7.66f, -1.1f)
                        path.k(1.41f, 0.96f, 2.28f, 2.59f, 2.34f, 4.29f)
                        path.k(0.14f, 3.88f, -3.3f, 6.99f, -8.55f, 11.76f)
                        path.q(-0.1f, 0.09f)
                        path.e()
                        // The list collected in path.a_3 and the fill built from h0.q_2.b go to
                        // the builder. builder.b() then produces the value that gets cached.
                        n0.e_2.a(builder, path.a_3 as ArrayList<*>, fill)
                        icon = builder.b()
                        // Once this field is written, later calls from any instance skip straight
                        // to drawing the stored value.
                        U2.g_2.e = icon
                    }
                    // The stored or newly built value is drawn at size value 18, followed by a gap
                    // of 4 and the label.
                    M0_2.b(icon, null, androidx.compose.foundation.layout.d_2.i(baseModifier, 18), 0L, `$composer`, 432, 8)
                    t.c_2.d(`$composer`, androidx.compose.foundation.layout.d_2.m(baseModifier, 4))
                    // This call differs from the plain label calls: it passes 2 and 1 in the ninth
                    // and eleventh slots and ends with 3120, 120830. Branch 8 uses the same
                    // values.
                    g3_2.b("Tersimpan", null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, `$composer`, 6, 3120, 120830)
                } else {
                    `$composer`.N()
                }
                return Unit

            }

            8 -> {
                arg0 as f0_2
                val `$composer` = arg1 as O.o_2
                val `$dirty1` = arg2 as Int

                if (`$composer`.K(`$dirty1` and 1, (`$dirty1` and 0x11) != 16)) {
                    // The cache lives in S2.a_2.e, which is a different holder from branch 7.
                    // S2.a_2 also supplies I() for branch 13.
                    var icon = S2.a_2.e
                    // Build and cache the Rounded.FavoriteBorder icon on first use.
                    if (icon == null) {
                        val builder = n0.e_2("Rounded.FavoriteBorder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = G_2.a
                        val fill = N_2(h0.q_2.b)
                        val path = e4_2(24, false)
                        // This outline has two groups. Each starts with an r call and ends with
                        // e(): the first starts at 19.66f, 3.99f and the second at 12.1f, 18.55f.
                        path.r(19.66f, 3.99f)
                        path.k(-2.64f, -1.8f, -5.9f, -0.96f, -7.66f, 1.1f)
                        path.k(-1.76f, -2.06f, -5.02f, -2.91f, -7.66f, -1.1f)
                        path.k(-1.4f, 0.96f, -2.28f, 2.58f, -2.34f, 4.29f)
                        path.k(-0.14f, 3.88f, 3.3f, 6.99f, 8.55f, 11.76f)
                        path.q(0.1f, 0.09f)
                        path.k(0.76f, 0.69f, 1.93f, 0.69f, 2.69f, -0.01f)
                        path.q(0.11f, -0.1f)
                        path.k(5.25f, -4.76f, 8.68f, -7.87f, 8.55f, -11.75f)
                        path.k(-0.06f, -1.7f, -0.94f, -3.32f, -2.34f, -4.28f)
                        path.e()
                        path.r(12.1f, 18.55f)
                        path.q(-0.1f, 0.1f)
                        path.q(-0.1f, -0.1f)
                        path.j(7.14f, 14.24f, 4.0f, 11.39f, 4.0f, 8.5f)
                        path.j(4.0f, 6.5f, 5.5f, 5.0f, 7.5f, 5.0f)
                        path.k(1.54f, 0.0f, 3.04f, 0.99f, 3.57f, 2.36f)
                        path.n(1.87f)
                        path.j(13.46f, 5.99f, 14.96f, 5.0f, 16.5f, 5.0f)
                        path.k(2.0f, 0.0f, 3.5f, 1.5f, 3.5f, 3.5f)
                        path.k(0.0f, 2.89f, -3.14f, 5.74f, -7.9f, 10.05f)
                        path.e()
                        n0.e_2.a(builder, path.a_3 as ArrayList<*>, fill)
                        icon = builder.b()
                        S2.a_2.e = icon
                    }
                    // Drawing, gap and label follow the same order as branch 7. Only the image and
                    // the label text differ.
                    M0_2.b(icon, null, androidx.compose.foundation.layout.d_2.i(baseModifier, 18), 0L, `$composer`, 432, 8)
                    t.c_2.d(`$composer`, androidx.compose.foundation.layout.d_2.m(baseModifier, 4))
                    g3_2.b("Favorit", null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, `$composer`, 6, 3120, 120830)
                } else {
                    `$composer`.N()
                }
                return Unit

            }

            9 -> {
                arg0 as f0_2
                val `$composer` = arg1 as O.o_2
                val `$dirty1` = arg2 as Int

                if (`$composer`.K(`$dirty1` and 1, (`$dirty1` and 0x11) != 16)) {
                    // This is the only branch that emits an image with no label. It passes "Unduh
                    // chapter" as the second argument, where the other size-18 calls pass null.
                    M0_2.b(f5.l_2.r(), "Unduh chapter", androidx.compose.foundation.layout.d_2.i(baseModifier, 18), 0L, `$composer`, 432, 8)
                } else {
                    `$composer`.N()
                }
                return Unit

            }

            10 -> {
                arg0 as w.l_2
                val `$composer` = arg1 as O.o_2
                val `$dirty1` = arg2 as Int

                if (`$composer`.K(`$dirty1` and 1, (`$dirty1` and 0x11) != 16)) {
                    // Padded box node holding a centered progress indicator.
                    val boxModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.d_2.a, 16)
                    // measurePolicy comes from t.o_2.d with a0.c_2.e and false. compositeKeyHash
                    // and localMap are read from the composer before W() is called.
                    val measurePolicy: J_2 = t.o_2.d(a0.c_2.e, false)
                    val compositeKeyHash = `$composer`.P_3
                    val localMap: k0_2 = `$composer`.m()
                    val materializedModifier = a0.a_2.c(`$composer`, boxModifier)
                    val constructor = z0.j_2.b
                    // W() and the closing p(true) bracket the whole setup and its child W1_2.a.
                    // Keep them paired, and keep the child after the four O.b_2.v calls.
                    `$composer`.W()
                    // O_3 chooses the path. When it is true, l receives z0.j_2.b; when it is
                    // false, g0() runs and the constructor is not used.
                    if (`$composer`.O_3) {
                        `$composer`.l(constructor)
                    } else {
                        `$composer`.g0()
                    }
                    // Each O.b_2.v call pairs a z0.j_2 field with a value: f with the measure
                    // policy, e with the local map, and d (further down) with the modifier built
                    // from padding value 16.
                    O.b_2.v(z0.j_2.f, `$composer`, measurePolicy)
                    O.b_2.v(z0.j_2.e, `$composer`, localMap)
                    val setKeyHash = z0.j_2.g
                    // The key-hash call runs when O_3 is true or when H() differs from the hash
                    // read above. If neither holds, it is skipped.
                    if (`$composer`.O_3 || `$composer`.H() != compositeKeyHash) {
                        l.c_2.i(compositeKeyHash, `$composer`, compositeKeyHash, setKeyHash)
                    }
                    O.b_2.v(z0.j_2.d, `$composer`, materializedModifier)
                    // The child gets size value 28 from baseModifier, default zeros elsewhere, and
                    // ends with 6, 30.
                    W1_2.a(androidx.compose.foundation.layout.d_2.i(baseModifier, 28), 0L, 0.0f, 0L, 0, `$composer`, 6, 30)
                    `$composer`.p(true)
                } else {
                    `$composer`.N()
                }
                return Unit

            }

            11 -> {
                arg0 as f0_2
                val `$composer` = arg1 as O.o_2
                val `$dirty1` = arg2 as Int

                if (`$composer`.K(`$dirty1` and 1, (`$dirty1` and 0x11) != 16)) {
                    g3_2.b("Reset", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, `$composer`, 6, 0, 131070)
                } else {
                    `$composer`.N()
                }
                return Unit

            }

            12 -> {
                arg0 as w.l_2
                val `$composer` = arg1 as O.o_2
                val `$dirty1` = arg2 as Int

                if (`$composer`.K(`$dirty1` and 1, (`$dirty1` and 0x11) != 16)) {
                    // Padded box node holding a centered progress indicator.
                    val boxModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.d_2.a, 16)
                    // This branch repeats branch 10 step for step. Keep the two in step if both
                    // must look alike.
                    val measurePolicy: J_2 = t.o_2.d(a0.c_2.e, false)
                    val compositeKeyHash = `$composer`.P_3
                    val localMap: k0_2 = `$composer`.m()
                    val materializedModifier = a0.a_2.c(`$composer`, boxModifier)
                    val constructor = z0.j_2.b
                    `$composer`.W()
                    if (`$composer`.O_3) {
                        `$composer`.l(constructor)
                    } else {
                        `$composer`.g0()
                    }
                    O.b_2.v(z0.j_2.f, `$composer`, measurePolicy)
                    O.b_2.v(z0.j_2.e, `$composer`, localMap)
                    val setKeyHash = z0.j_2.g
                    if (`$composer`.O_3 || `$composer`.H() != compositeKeyHash) {
                        l.c_2.i(compositeKeyHash, `$composer`, compositeKeyHash, setKeyHash)
                    }
                    O.b_2.v(z0.j_2.d, `$composer`, materializedModifier)
                    W1_2.a(androidx.compose.foundation.layout.d_2.i(baseModifier, 28), 0L, 0.0f, 0L, 0, `$composer`, 6, 30)
                    `$composer`.p(true)
                } else {
                    `$composer`.N()
                }
                return Unit

            }

            13 -> {
                arg0 as t.r_2
                val `$composer` = arg1 as O.o_2
                val `$dirty1` = arg2 as Int

                if (`$composer`.K(`$dirty1` and 1, (`$dirty1` and 0x11) != 16)) {
                    // The receiver is a t.r_2. This M0_2.b call passes "Filter lanjutan" as its
                    // second argument and null instead of a size modifier, and ends with 48, 12
                    // rather than 432, 8.
                    M0_2.b(S2.a_2.I(), "Filter lanjutan", null, 0L, `$composer`, 48, 12)
                } else {
                    `$composer`.N()
                }
                return Unit

            }

            14 -> {
                arg0 as f0_2
                val `$composer` = arg1 as O.o_2
                val `$dirty1` = arg2 as Int

                if (`$composer`.K(`$dirty1` and 1, (`$dirty1` and 0x11) != 16)) {
                    // This branch has the same label and arguments as branch 11.
                    g3_2.b("Reset", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, `$composer`, 6, 0, 131070)
                } else {
                    `$composer`.N()
                }
                return Unit

            }

            15 -> {
                arg0 as f0_2
                val `$composer` = arg1 as O.o_2
                val `$dirty1` = arg2 as Int

                if (`$composer`.K(`$dirty1` and 1, (`$dirty1` and 0x11) != 16)) {
                    // This is a plain label branch with the same trailing 6, 0, 131070.
                    g3_2.b("Terapkan", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, `$composer`, 6, 0, 131070)
                } else {
                    `$composer`.N()
                }
                return Unit

            }

            16 -> {
                arg0 as v.c_2
                val `$composer` = arg1 as O.o_2
                val `$dirty1` = arg2 as Int

                if (`$composer`.K(`$dirty1` and 1, (`$dirty1` and 0x11) != 16)) {
                    // This matches branch 5 apart from the message text.
                    LoadingState("Memuat update terbaru…", null, `$composer`, 6, 2)
                } else {
                    `$composer`.N()
                }
                return Unit

            }

            17 -> {
                arg0 as v.c_2
                val `$composer` = arg1 as O.o_2
                val `$dirty1` = arg2 as Int

                if (`$composer`.K(`$dirty1` and 1, (`$dirty1` and 0x11) != 16)) {
                    // This matches branch 6 apart from the two strings.
                    EmptyState("Belum ada update", "Tarik ke bawah untuk memuat ulang.", null, `$composer`, 54)
                } else {
                    `$composer`.N()
                }
                return Unit

            }

            18 -> {
                arg0 as f0_2
                val `$composer` = arg1 as O.o_2
                val `$dirty1` = arg2 as Int

                if (`$composer`.K(`$dirty1` and 1, (`$dirty1` and 0x11) != 16)) {
                    // The image comes from m2.f_2.z() with no caching in this code. The gap is 4,
                    // where branch 2, otherwise built the same way, uses 6.
                    M0_2.b(m2.f_2.z(), null, androidx.compose.foundation.layout.d_2.i(baseModifier, 18), 0L, `$composer`, 432, 8)
                    t.c_2.d(`$composer`, androidx.compose.foundation.layout.d_2.m(baseModifier, 4))
                    g3_2.b("Lanjut", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, `$composer`, 6, 0, 131070)
                } else {
                    `$composer`.N()
                }
                return Unit

            }

            19 -> {
                arg0 as f0_2
                val `$composer` = arg1 as O.o_2
                val `$dirty1` = arg2 as Int

                if (`$composer`.K(`$dirty1` and 1, (`$dirty1` and 0x11) != 16)) {
                    // This repeats branch 4 exactly.
                    g3_2.b("Bersihkan", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, `$composer`, 6, 0, 131070)
                } else {
                    `$composer`.N()
                }
                return Unit

            }

            20 -> {
                arg0 as f0_2
                val `$composer` = arg1 as O.o_2
                val `$dirty1` = arg2 as Int

                if (`$composer`.K(`$dirty1` and 1, (`$dirty1` and 0x11) != 16)) {
                    // This is a plain label branch.
                    g3_2.b("Hapus Semua", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, `$composer`, 6, 0, 131070)
                } else {
                    `$composer`.N()
                }
                return Unit

            }

            21 -> {
                arg0 as f0_2
                val `$composer` = arg1 as O.o_2
                val `$dirty1` = arg2 as Int

                if (`$composer`.K(`$dirty1` and 1, (`$dirty1` and 0x11) != 16)) {
                    // This is a plain label branch, with the same arguments apart from the text.
                    g3_2.b("Lanjut Chapter Berikutnya", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, `$composer`, 6, 0, 131070)
                } else {
                    `$composer`.N()
                }
                return Unit

            }

            22 -> {
                arg0 as f0_2
                val `$composer` = arg1 as O.o_2
                val `$dirty1` = arg2 as Int

                if (`$composer`.K(`$dirty1` and 1, (`$dirty1` and 0x11) != 16)) {
                    // This matches branch 2's label but has no image or gap before it.
                    g3_2.b("Coba lagi", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, `$composer`, 6, 0, 131070)
                } else {
                    `$composer`.N()
                }
                return Unit

            }

            23 -> {
                arg0 as v.c_2
                val `$composer` = arg1 as O.o_2
                val `$dirty1` = arg2 as Int

                if (`$composer`.K(`$dirty1` and 1, (`$dirty1` and 0x11) != 16)) {
                    // A value is read from the composer with n3_2.a and cast to m3, which throws
                    // ClassCastException for any other type. Its e field becomes the label style.
                    val style: L_2 = (`$composer`.k(n3_2.a) as m3).e
                    // This is the only label call with a modifier and a style. It passes padding
                    // value 4 with 0.0f and 2, puts the style in the thirteenth slot, and ends
                    // with 54, 0, 65532 instead of 6, 0, 131070.
                    g3_2.b("Pengaturan", androidx.compose.foundation.layout.a_2.l(baseModifier, 4, 0.0f, 2), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, `$composer`, 54, 0, 65532)
                } else {
                    `$composer`.N()
                }
                return Unit

            }

            24 -> {
                arg0 as f0_2
                val `$composer` = arg1 as O.o_2
                val `$dirty1` = arg2 as Int

                if (`$composer`.K(`$dirty1` and 1, (`$dirty1` and 0x11) != 16)) {
                    // This is a plain label branch.
                    g3_2.b("Klaim ID Transaksi", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, `$composer`, 6, 0, 131070)
                } else {
                    `$composer`.N()
                }
                return Unit

            }

            25 -> {
                arg0 as f0_2
                val `$composer` = arg1 as O.o_2
                val `$dirty1` = arg2 as Int

                if (`$composer`.K(`$dirty1` and 1, (`$dirty1` and 0x11) != 16)) {
                    // This is a plain label branch.
                    g3_2.b("Pulihkan Kode PRO", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, `$composer`, 6, 0, 131070)
                } else {
                    `$composer`.N()
                }
                return Unit

            }

            26 -> {
                arg0 as f0_2
                val `$composer` = arg1 as O.o_2
                val `$dirty1` = arg2 as Int

                if (`$composer`.K(`$dirty1` and 1, (`$dirty1` and 0x11) != 16)) {
                    // This is a plain label branch.
                    g3_2.b("Izinkan Notifikasi Android", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, `$composer`, 6, 0, 131070)
                } else {
                    `$composer`.N()
                }
                return Unit

            }

            27 -> {
                arg0 as f0_2
                val `$composer` = arg1 as O.o_2
                val `$dirty1` = arg2 as Int

                if (`$composer`.K(`$dirty1` and 1, (`$dirty1` and 0x11) != 16)) {
                    // The cache is U2.g_2.f, a sibling of the field branch 7 uses, so neither
                    // branch overwrites the other's image.
                    var icon = U2.g_2.f
                    // Build and cache the Rounded.Upload icon on first use.
                    if (icon == null) {
                        val builder = n0.e_2("Rounded.Upload", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = G_2.a
                        val fill = N_2(h0.q_2.b)
                        val path = e4_2(24, false)
                        // The outline has two groups, starting at 10.0f, 16.0f and at 6.0f, 18.0f,
                        // and each ends with e().
                        path.r(10.0f, 16.0f)
                        path.n(4.0f)
                        path.k(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                        path.z(-5.0f)
                        path.n(1.59f)
                        path.k(0.89f, 0.0f, 1.34f, -1.08f, 0.71f, -1.71f)
                        path.p(12.71f, 3.7f)
                        path.k(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                        path.p(6.71f, 8.29f)
                        path.k(-0.63f, 0.63f, -0.19f, 1.71f, 0.7f, 1.71f)
                        path.p(9.0f, 10.0f)
                        path.z(5.0f)
                        path.k(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                        path.e()
                        path.r(6.0f, 18.0f)
                        path.n(12.0f)
                        path.k(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
                        path.v(-0.45f, 1.0f, -1.0f, 1.0f)
                        path.p(6.0f, 20.0f)
                        path.k(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
                        path.v(0.45f, -1.0f, 1.0f, -1.0f)
                        path.e()
                        n0.e_2.a(builder, path.a_3 as ArrayList<*>, fill)
                        icon = builder.b()
                        U2.g_2.f = icon
                    }
                    // The image is drawn at size value 18, followed by a gap of 6 and the label.
                    M0_2.b(icon, null, androidx.compose.foundation.layout.d_2.i(baseModifier, 18), 0L, `$composer`, 432, 8)
                    t.c_2.d(`$composer`, androidx.compose.foundation.layout.d_2.m(baseModifier, 6))
                    g3_2.b("Backup", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, `$composer`, 6, 0, 131070)
                } else {
                    `$composer`.N()
                }
                return Unit

            }

            28 -> {
                arg0 as f0_2
                val `$composer` = arg1 as O.o_2
                val `$dirty1` = arg2 as Int

                if (`$composer`.K(`$dirty1` and 1, (`$dirty1` and 0x11) != 16)) {
                    // m2.f_2.x() is called on every run of this branch. Unlike the images in
                    // branches 7, 8, 27 and else, this code does not check or store it.
                    val icon = m2.f_2.x()
                    M0_2.b(icon, null, androidx.compose.foundation.layout.d_2.i(baseModifier, 18), 0L, `$composer`, 432, 8)
                    t.c_2.d(`$composer`, androidx.compose.foundation.layout.d_2.m(baseModifier, 6))
                    g3_2.b("Restore", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, `$composer`, 6, 0, 131070)
                } else {
                    `$composer`.N()
                }
                return Unit

            }

            else -> {
                arg0 as f0_2
                val `$composer` = arg1 as O.o_2
                val `$dirty1` = arg2 as Int

                if (`$composer`.K(`$dirty1` and 1, (`$dirty1` and 0x11) != 16)) {
                    // This is the catch-all branch: 29 and every other unmatched index land here.
                    // Its image is cached in D4.a_2.b, so the build below runs at most while that
                    // field is null.
                    var icon = D4.a_2.b
                    // Build and cache the Rounded.CleaningServices icon on first use.
                    if (icon == null) {
                        val builder = n0.e_2("Rounded.CleaningServices", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = G_2.a
                        val fill = N_2(h0.q_2.b)
                        val path = e4_2(24, false)
                        // The outline has two groups, starting at 16.0f, 11.0f and at 19.0f,
                        // 21.0f, and each ends with e().
                        path.r(16.0f, 11.0f)
                        path.n(-1.0f)
                        path.y(4.0f)
                        path.k(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
                        path.n(0.0f)
                        path.k(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                        path.z(7.0f)
                        path.m(8.0f)
                        path.k(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f)
                        path.z(5.0f)
                        path.k(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.n(14.0f)
                        path.k(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.z(-5.0f)
                        path.j(21.0f, 13.24f, 18.76f, 11.0f, 16.0f, 11.0f)
                        path.e()
                        path.r(19.0f, 21.0f)
                        path.n(-2.0f)
                        path.z(-3.0f)
                        path.k(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                        path.v(-1.0f, 0.45f, -1.0f, 1.0f)
                        path.z(3.0f)
                        path.n(-2.0f)
                        path.z(-3.0f)
                        path.k(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                        path.v(-1.0f, 0.45f, -1.0f, 1.0f)
                        path.z(3.0f)
                        path.m(9.0f)
                        path.z(-3.0f)
                        path.k(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                        path.v(-1.0f, 0.45f, -1.0f, 1.0f)
                        path.z(3.0f)
                        path.m(5.0f)
                        path.z(-5.0f)
                        path.k(0.0f, -1.65f, 1.35f, -3.0f, 3.0f, -3.0f)
                        path.n(8.0f)
                        path.k(1.65f, 0.0f, 3.0f, 1.35f, 3.0f, 3.0f)
                        path.y(21.0f)
                        path.e()
                        // The collected path list and fill go to the builder in the same way as
                        // the other three image builds.
                        n0.e_2.a(builder, path.a_3 as ArrayList<*>, fill)
                        icon = builder.b()
                        D4.a_2.b = icon
                    }
                    // The image is drawn at size value 18, then a gap of 6, then the label.
                    M0_2.b(icon, null, androidx.compose.foundation.layout.d_2.i(baseModifier, 18), 0L, `$composer`, 432, 8)
                    t.c_2.d(`$composer`, androidx.compose.foundation.layout.d_2.m(baseModifier, 6))
                    g3_2.b("Bersihkan Cache Gambar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, `$composer`, 6, 0, 131070)
                } else {
                    `$composer`.N()
                }
                // Like every other branch, this one returns Unit, whether or not it emitted
                // anything.
                return Unit

            }

        }
    }
}
