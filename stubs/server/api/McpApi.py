"""A stand-in for the bank's server, written for this project from the app's McpApi (feature/assistant): its routes.

Joining the assistant's service works as BotApi's joinService does."""
from api.BotApi import join
from core import route


@route("POST", "thirdParty/api/v1/mcp/join")
def mcp_join(req):
    return join(req)
