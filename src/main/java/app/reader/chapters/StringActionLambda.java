/*
 * Captures a chapter id, an enabled flag, a title and two callbacks, and replays them into
 * BookDetailContentKt.ChapterListSection when invoked with a composer.
 */
package app.reader.chapters;

public final class StringActionLambda implements B4.e_2 {
    public final int chapterId;
    public final boolean enabled;
    public final String title;
    public final B4.c_2 onClick;
    public final B4.a_2 onDismiss;

    public StringActionLambda(int chapterId, boolean enabled, String title, B4.c_2 onClick, B4.a_2 onDismiss, int changed) {
        this.chapterId = chapterId;
        this.enabled = enabled;
        this.title = title;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }

    /**
     * getClass only null-checks obj2, and its value is dropped; n4.q_2.a is always returned.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        O.o_2 compose = (O.o_2) obj;
        int y8 = O.b_2.y(1);
        BookDetailContentKt.ChapterListSection(this.chapterId, this.enabled, this.title, this.onClick, this.onDismiss, compose, y8);
        return n4.q_2.a;
    }
}
