/*
 * Matches members by type. Mode 0 requires the declared type to equal the class. Mode 1 tests the
 * member's current value with isInstance, so a null value fails. Any other mode also accepts
 * declared subtypes.
 */
package ads.bridge;

public final class TypeMatcher extends Matcher2
{
    public final int mode;

    public TypeMatcher(int mode, Class type)
    {
        super(type);
        this.mode = mode;
    }

	@Override public final boolean matches(Candidate item)
    {
        switch (mode) {
        case 0:
			return ((Class) type).equals(((MemberRef) item).member.getType());

        case 1:
			return ((Class) type).isInstance(((MemberRef) item).getValue());

        default:
			return ((Class) type).isAssignableFrom(((MemberRef) item).member.getType());
		}
	}
}
