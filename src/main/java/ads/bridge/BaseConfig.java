package ads.bridge;

import java.util.List;

// The tracking options of an ad view or activity tracker, as a tracker config read from JSON (AdInfo, AdConfigData)
// sets them: the type of what is tracked, its tokens and items, and whether it is on, checked, reported, required,
// strict, inherited, exclusive and persistent.
public class BaseConfig {
    public String type;
    public List tokens;
    public List items;
    public boolean checked;
    public boolean enabled = true;
    public boolean reported;
    public boolean required;
    public boolean strict;
    public boolean inherited;
    public boolean exclusive;
    public boolean persistent;
}
