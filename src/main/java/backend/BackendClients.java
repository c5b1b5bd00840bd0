package backend;

import io.github.jan.supabase.SupabaseClient;
import io.github.jan.supabase.SupabaseClientConfig;
import io.github.jan.supabase.SupabaseClientImpl;

/**
 * Creates supabase-kt's own client from a finished configuration. The client class is internal to
 * the library's Kotlin code, which Java may still call.
 */
public final class BackendClients {
    private BackendClients() {
    }

    public static SupabaseClient create(SupabaseClientConfig config) {
        return new SupabaseClientImpl(config);
    }
}
