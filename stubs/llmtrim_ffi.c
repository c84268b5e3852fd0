/* Stand-in for the native library llmtrim_ffi, which is not part of this project: it exports
 * only the two buffer calls that the Kotlin bindings make, so the converters can be run
 * through real native memory. The build compiles it with gcc into target/. */
#include <stdint.h>
#include <stdlib.h>

typedef struct {
    int64_t capacity;
    int64_t len;
    uint8_t *data;
} RustBuffer;

/* A zeroed buffer of size bytes; len and capacity are both size. */
RustBuffer ffi_llmtrim_ffi_rustbuffer_alloc(int64_t size) {
    RustBuffer buf = { size, size, calloc((size_t) size, 1) };
    return buf;
}

void ffi_llmtrim_ffi_rustbuffer_free(RustBuffer buf) {
    free(buf.data);
}
