package ops;

/**
 * Switch map for FragmentUtils.applyVisibility: turns a fragment operation's final-state code
 * (1 removed, 2 visible, 3 gone, 4 invisible, as in FragmentUtils.visibilityToString) into the
 * case index there (0 removed, 1 visible, 2 gone, 3 invisible). Other codes give -1, which no case
 * takes.
 */
public final class VisibilityOp {
    private VisibilityOp() {
    }

    public static int fromVisibility(int state) {
        switch (state) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            default:
                return -1;
        }
    }
}
