package app.async

import app.factory.VaultStateCollector

class FlowCollectorContinuation(private val wrappedCollector: VaultStateCollector) {
    // Resumes the collector's suspended emit.
    suspend operator fun invoke() {
        wrappedCollector.emit(null)
    }
}
