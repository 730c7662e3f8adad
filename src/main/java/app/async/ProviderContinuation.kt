package app.async
