/*
 * Continuation object for ProfileRepository.load. When resumed it records the result and sets the
 * top bit of label, then calls load again with this continuation and null for the two middle
 * arguments.
 */
package app.ui.feature;

import ov.c_2;

public final class SuspendContinuation extends c_2 {
    public final ProfileRepository owner;
    public Object result;
    public int label;

    public SuspendContinuation(ProfileRepository profileRepository, c_2 continuation) {
        super(continuation);
        this.owner = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets bit 31 and leaves the lower bits as they were, so label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return ProfileRepository.load(this.owner, null, null, this);
    }
}
