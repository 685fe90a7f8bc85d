package app.event

/**
 * Posted when the map download task with this id has begun, so the download service no longer
 * counts it as waiting.
 */
class TaskIdEvent(val taskId: Int)
