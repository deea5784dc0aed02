package common;

// Two values kept together (a web view scanner's listener: the script function and the script it runs in).
public class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
